package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R.ViewIds;

/**
 * Bag-quantity binding with no includes: slot 0 is the CoordinatorLayout root, and slots 1 to 4
 * come from viewIds.
 */
public final class BagQuantityBinding extends QuantityBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.cc_bag_emptylayout, 1);
        viewIds.put(ViewIds.iv_close, 2);
        viewIds.put(ViewIds.rv_quantity, 3);
        viewIds.put(ViewIds.btn_quantity_update, 4);
    }

    public BagQuantityBinding(androidx.databinding.b_2 bindingComponent, View view) {
        // 5 is one above the highest slot read, 4. A new viewIds entry needs this raised.
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 5, null, viewIds));
    }
    private BagQuantityBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
        // Base order is button (slot 4), close icon (slot 2), list (slot 3), not slot order.
        super(bindingComponent, view, (AppCompatButton) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.dirtyFlags = -1L;
        // The empty-bag layout is cast but not kept, so only its type is checked.
        ConstraintLayout emptyBagLayout = (ConstraintLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        r();
    }
    @Override
    public  void m() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public  boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public  void r() {
        synchronized(this) {
            // 1, not 2: there is no included binding to reset.
            dirtyFlags = 1;
        }
        u();
    }
}
