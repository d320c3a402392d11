/*
 * Binds the splash layout that also holds a FrameLayout container: four slots, the root in slot 0
 * and three IDs in slots 1 to 3, with the root, background and logo passed to SplashBinding. Its
 * only state is dirtyFlags: invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class SplashContainerBinding extends SplashBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_splash_background, 1);
        VIEW_IDS.put(R.id.iv_splash_logo, 2);
        VIEW_IDS.put(R.id.container, 3);
    }

    public long dirtyFlags = -1L;

    public SplashContainerBinding(DataBindingComponent component, View root) {
        // null because no layouts are included; the root sits in slot 0, outside VIEW_IDS.
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS);
        FrameLayout container = (FrameLayout) boundViews[3];
        ImageView splashBackground = (ImageView) boundViews[1];
        ImageView splashLogo = (ImageView) boundViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        super(component, root, splashBackground, splashLogo, rootLayout);
        // rootLayout is slot 0, the same view the superclass stores as clRoot, so this removes the
        // root's binding tag.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last so the first rebind request sees a complete binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind(), so hasPendingBindings() returns true
            // until the pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
