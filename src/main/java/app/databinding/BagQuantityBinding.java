/*
 * Binds a layout with no includes to QuantityBaseBinding. mapBindings fills five slots, and the
 * constructor casts slots 2 to 4 into the base fields and clears the root's tag. A single dirty
 * flag tracks whether a rebind is pending. executeBindings has no views to update, so a rebind
 * only clears that flag.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class BagQuantityBinding extends QuantityBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the empty-bag layout; slot 0 is the root, which has no entry here.
        viewIds.put(R.id.cc_bag_emptylayout, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.rv_quantity, 3);
        viewIds.put(R.id.btn_quantity_update, 4);
    }

    public BagQuantityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }
    private BagQuantityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order is button, close icon, list, so slot 4 comes first, then 2, then 3.
        super(bindingComponent, view, (AppCompatButton) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.dirtyFlags = -1L;
        ConstraintLayout emptyBagLayout = (ConstraintLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // With no include, invalidateAll sets the flag to 1 and only requests a rebind.
        invalidateAll();
    }
    @Override
    public  void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // Only this flag counts, as there is no included binding to ask.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
