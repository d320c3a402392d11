/*
 * Binds a store-choice bottom sheet layout: a title, a done icon, a RecyclerView of stores and a
 * confirm button, with no variables, includes or observed fields. Construction maps eight slots,
 * passes six of them to the base and invalidates. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class StoreReturnBinding extends StoreBottomSheetBinding {

    /**
     * Holds one slot per view id. Slot 0 is the root ConstraintLayout, so rvStore is bindings[6]
     * and btConfirmStore is bindings[7].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags of the bindings that still have to run.
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewTop, 1);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 2);
        VIEWS_WITH_IDS.put(R.id.ivDone, 3);
        VIEWS_WITH_IDS.put(R.id.viewBottom, 4);
        VIEWS_WITH_IDS.put(R.id.tv_where_to_return, 5);
        VIEWS_WITH_IDS.put(R.id.rvStore, 6);
        VIEWS_WITH_IDS.put(R.id.btConfirmStore, 7);
    }

    public StoreReturnBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots cover the root plus seven ids, and null is passed since nothing is included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private StoreReturnBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // viewTop in slot 1 is located but is not among the base arguments. viewBottom (4) is
        // passed as a plain View.
        super(bindingComponent, view, (AppCompatButton) bindings[7], (AppCompatImageView) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (TextView) bindings[5], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 1, which keeps hasPendingBindings true until the
            // requested rebind clears it.
            this.dirtyFlags = 1L;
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
