package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

/**
 * Binding for guest landing: a CoordinatorLayout root in slot 0, an inner ConstraintLayout in slot
 * 1, the toolbar include in slot 2, and eight id-marked views in slots 3 to 10.
 */
public final class GuestLandingBinding extends ButtonBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count passed to ViewDataBinding.mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] guest_landing0 = new String[] {
            "toolbar_custom_innerlayout"
        };
        int[] guest_landing1 = new int[] {
            2
        };
        int[] guest_landing2 = new int[] {
            R.layout.toolbar_custom_innerlayout
        };
        // The toolbar_custom_innerlayout include is listed under slot 1 and lands in slot 2. The
        // constructor casts slot 2 to ToolbarBinding.
        sIncludes.setIncludes(1, guest_landing0, guest_landing1, guest_landing2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_separator, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.separator_top, 5);
        sViewsWithIds.put(R.id.btn_track_order, 6);
        sViewsWithIds.put(R.id.separator_bottom, 7);
        sViewsWithIds.put(R.id.text_content, 8);
        sViewsWithIds.put(R.id.btn_create_account, 9);
        sViewsWithIds.put(R.id.btn_log_in, 10);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        innerToolbar.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The included toolbar is checked only after the
            // lock is released, and only when no own bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set here; bit 0 stays clear.
            mDirtyFlags = 0x2L;
        }
        innerToolbar.invalidateAll();
        requestRebind();
    }

    public GuestLandingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private GuestLandingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[9], (AppCompatButton) bindings[10], (AppCompatButton) bindings[6], (CoordinatorLayout) bindings[0], (ToolbarBinding) bindings[2]);
        final NestedScrollView nestedScroll = (NestedScrollView) bindings[4];
        final LinearLayout separatorBottom = (LinearLayout) bindings[7];
        final LinearLayout separatorTop = (LinearLayout) bindings[5];
        final TextView textContent = (TextView) bindings[8];
        final View toolbarSeparator = (View) bindings[3];
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.innerToolbar;
        if (toolbarBinding != null) {
            // Links the included toolbar back to this binding. This is skipped when slot 2 held
            // null.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the include is linked and the tags are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
