package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.ProgressBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.R.ViewIds;

/**
 * Address-list binding: slot 0 is the CoordinatorLayout root and slot 1 the ConstraintLayout
 * parent of the include. The include is at slot 3, not 2. Slot 2 is the progress layout, and 4 to
 * 9 come from viewIds.
 */
public final class AddressListBinding extends AddressBaseBinding {
    public static final ViewDataBinding.c_2 includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_custom_innerlayout"};
        includes = new ViewDataBinding.c_2(10);
        // Slot 3 here must match the ToolbarBinding cast of slot 3 in the constructor. Moving one
        // means moving the other.
        includes.a(1, new int[]{3},new int[]{R.layout.toolbar_custom_innerlayout},layoutNames);
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.progressLayout, 2);
        viewIds.put(ViewIds.tv_select_shipping_address, 4);
        viewIds.put(ViewIds.root_address_layout, 5);
        viewIds.put(ViewIds.rv_address, 6);
        viewIds.put(ViewIds.ll_shipping_address_options, 7);
        viewIds.put(ViewIds.btn_add_new_address, 8);
        viewIds.put(ViewIds.btn_continue, 9);
    }

    public AddressListBinding(androidx.databinding.b_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 10, includes, viewIds));
    }
    private AddressListBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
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
        // The toolbar slot may be empty, so its m field is set only when it exists.
        if (binding != null) {
            binding.m = this;
        }
        view.setTag(ViewIds.dataBinding, this);
        r();
    }
    @Override
    public  void m() {
        synchronized(this) {
            this.dirtyFlags=0;
        }
        this.innerToolbar.n();
    }
    @Override
    public  boolean p() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.innerToolbar.p()) {
            return true;
        }
        return false;
    }
    @Override
    public  void r() {
        synchronized(this) {
            // 2 here, and the toolbar is reset before u() runs.
            dirtyFlags = 2;
        }
        this.innerToolbar.r();
        u();
    }
}
