package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

/**
 * Concrete binding for the out-of-stock sheet. It has seven slots and no included layouts, and
 * only the close icon is handed to the base class.
 */
public final class OutOfStockBinding extends LogoBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewTop, 1);
        VIEWS_WITH_IDS.put(R.id.ll_toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.iv_close, 3);
        VIEWS_WITH_IDS.put(R.id.tv_out_of_stock_info, 4);
        VIEWS_WITH_IDS.put(R.id.btn_review_bag, 5);
        VIEWS_WITH_IDS.put(R.id.btn_continue_current_items, 6);
    }

    public OutOfStockBinding(DataBindingComponent bindingComponent, View root) {
        // The includes table is null because this layout has none. 7 covers slot 0 plus the six
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the mapped views so the base constructor can be given the close icon.
    private OutOfStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be the close icon, matching the R.id.iv_close entry in the table above.
        super(bindingComponent, root, (ImageView) bindings[3]);
        AppCompatButton continueButton = (AppCompatButton) bindings[6];
        AppCompatButton reviewBagButton = (AppCompatButton) bindings[5];
        LinearLayout toolbarLayout = (LinearLayout) bindings[2];
        TextView outOfStockInfo = (TextView) bindings[4];
        View topView = (View) bindings[1];
         ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // There is no include to forward to, so invalidateAll() only sets 0x1 and calls requestRebind(). executeBindings() and hasPendingBindings()
            // likewise touch only this binding's flags.
            dirtyFlags = 0x1L;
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
