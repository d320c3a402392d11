/*
 * Binds the TamaraCardBinding layout: three view ids plus the root are mapped into a four-slot
 * array, the root's tag is cleared, and the binding registers itself on the view. No variables or
 * observables are handled, so its state reduces to dirtyFlags: invalidateAll() sets 0x1 and
 * schedules a rebind, executeBindings() resets it to 0, and hasPendingBindings() reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

final
public class TamaraCardBinding extends TamaraBaseBinding {

    /**
     * Child views take indices 1 to 3 and the root takes 0, giving the length 4 passed to
     * mapBindings().
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(R.id.iv_tamara, 1);
        viewIdMap.put(R.id.tv_installement_placeholder, 2);
        viewIdMap.put(R.id.tv_tamara_card_display, 3);

    }

    public long dirtyFlags;

    public TamaraCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private TamaraCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // TamaraBaseBinding receives only the root view, so no child view becomes a field.
        super(bindingComponent, view);
        // Every bit is set first, and invalidateAll() at the end narrows the flags to 0x1.
        this.dirtyFlags = -1L;
        AppCompatImageView ivTamara = (AppCompatImageView) objArr[1];
        AppCompatTextView tvInstallementPlaceholder = (AppCompatTextView) objArr[2];
        AppCompatTextView tvTamaraCardDisplay = (AppCompatTextView) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding() can return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings() false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is marked, so hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this always returns false.
        return false;
    }
}
