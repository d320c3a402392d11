package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

import com.galletra.mandp.R;

/**
 * Address-list binding: slot 0 is the CoordinatorLayout root and slot 1 the ConstraintLayout
 * parent of the include. The include is at slot 3, not 2. Slot 2 is the progress layout, and 4 to
 * 9 come from viewIds.
 */
public final class AddressListBinding extends AddressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_custom_innerlayout"};
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 3 here must match the ToolbarBinding cast of slot 3 in the constructor. Moving one
        // means moving the other.
        includes.setIncludes(1, layoutNames, new int[]{3}, new int[]{R.layout.toolbar_custom_innerlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressLayout, 2);
        viewIds.put(R.id.tv_select_shipping_address, 4);
        viewIds.put(R.id.root_address_layout, 5);
        viewIds.put(R.id.rv_address, 6);
        viewIds.put(R.id.ll_shipping_address_options, 7);
        viewIds.put(R.id.btn_add_new_address, 8);
        viewIds.put(R.id.btn_continue, 9);
    }

    public AddressListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIds));
    }
    private AddressListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 8 and 9 fill firstButton and secondButton in that order. Slot 2 is wrapped by
        // ProgressBinding.bind only when found, else null.
        super(bindingComponent, view, (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[9]
            , bindings[2] != null ? ProgressBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (app.databinding.ToolbarBinding) bindings[3]
            );
        this.dirtyFlags = -1L;
        // Cast but not kept, so only the type of these slots is checked.
        LinearLayout addressOptionsLayout = (LinearLayout) bindings[7];
        TextView selectAddressTitle = (TextView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding binding = this.innerToolbar;
        // The toolbar slot may be empty, so its containing binding is set only when it exists.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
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
        if (this.innerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // 2 here, and the toolbar is reset before requestRebind() runs.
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
