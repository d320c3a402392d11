package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the track-order layout: slot 0 is the CoordinatorLayout root and slot 1 a
 * ConstraintLayout. Slot 2 is the included toolbar, and slots 3 to 9 come from viewIds.
 */
public final class TrackOrderBinding extends TrackOrderBindingBase  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_custom_innerlayout"};
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, slot 2 and toolbar_custom_innerlayout given here must agree with the
        // ToolbarBinding cast of slot 2 in the constructor.
        includes.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.toolbar_custom_innerlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_separator, 3);
        viewIds.put(R.id.nestedScroll, 4);
        viewIds.put(R.id.til_order_no, 5);
        viewIds.put(R.id.tie_order_no, 6);
        viewIds.put(R.id.til_email, 7);
        viewIds.put(R.id.tie_email, 8);
        viewIds.put(R.id.btn_track_my_order, 9);
    }

    public TrackOrderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIds));
    }
    private TrackOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 comes first and
        // slot 2 last.
        super(bindingComponent, view, (AppCompatButton) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.dirtyFlags = -1L;
        NestedScrollView nestedScroll = (NestedScrollView) bindings[4];
        View toolbarSeparator = (View) bindings[3];
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding binding = this.innerToolbar;
        // The toolbar slot may be empty, so its containing binding is set only when the binding exists.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the -1 set above with 2 and also reaches the toolbar, so hasPendingBindings() returns true
        // until executeBindings() runs.
        invalidateAll();
    }
    @Override
    public  void executeBindings() {
        synchronized(this) {
            this.dirtyFlags=0;
        }
        this.innerToolbar.executePendingBindings();
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is asked only after this binding's lock is released, so both locks are never
        // held together.
        if (this.innerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        this.innerToolbar.invalidateAll();
        requestRebind();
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
