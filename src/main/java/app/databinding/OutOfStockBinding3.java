/*
 * Binds an out-of-stock layout. Six view ids plus the root are mapped into a seven-slot array, and
 * the two buttons and the close icon are handed to ItemRemovalBinding. The dirtyFlags bitmask
 * tracks pending work: invalidateAll() sets it to 0x1 and requests a rebind, executeBindings()
 * resets it to 0, and hasPendingBindings() tests it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

final
public class OutOfStockBinding3 extends ItemRemovalBinding {

    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(R.id.viewTop, 1);
        viewIdMap.put(R.id.tv_oos_title, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_oos_subtitle, 4);
        viewIdMap.put(R.id.btn_review, 5);
        viewIdMap.put(R.id.btn_proceed_to_checkout, 6);

    }

    public long dirtyFlags;

    public OutOfStockBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private OutOfStockBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 6 (btn_proceed_to_checkout) is passed before slot 5 (btn_review), so the argument
        // order follows ItemRemovalBinding's constructor, not the id map.
        super(bindingComponent, view, (AppCompatButton) objArr[6], (AppCompatButton) objArr[5], (AppCompatImageView) objArr[3]);
        // Every bit starts set; invalidateAll() at the end narrows the flags to 0x1.
        this.dirtyFlags = -1L;
        AppCompatTextView tvOosSubtitle = (AppCompatTextView) objArr[4];
        AppCompatTextView tvOosTitle = (AppCompatTextView) objArr[2];
        View viewTop = (View) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings() resets the flags to 0.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings() is already true
        // once the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never marks this binding dirty.
        return false;
    }
}
