/*
 * Binds the empty-cart layout. A static id map tells ViewDataBinding.mapBindings() where to put
 * each found view in a seven-slot array, and the constructor casts those slots into the parent's
 * view fields. No variables are stored, so the binding state reduces to the dirtyFlags bitmask:
 * invalidateAll() marks it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it, all under the object's lock.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

final
public class EmptyCartBinding2 extends EmptyCartBinding {

    /**
     * Maps each child view id to its array index 1 to 6; index 0 holds the root, which the
     * constructor casts to ConstraintLayout, giving the length 7 passed to mapBindings().
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(R.id.iv_empty_cart, 1);
        viewIdMap.put(R.id.tv_bag_empty_title, 2);
        viewIdMap.put(R.id.tv_empty_bag_content, 3);
        viewIdMap.put(R.id.btn_shopping, 4);
        viewIdMap.put(R.id.ll_recommendations_empty, 5);
        viewIdMap.put(R.id.rv_recommendation, 6);

    }

    /**
     * Bitmask of pending work, read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public EmptyCartBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private EmptyCartBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[4], (ConstraintLayout) objArr[0], (ImageView) objArr[1], (LinearLayout) objArr[5], (RecyclerView) objArr[6], (TextView) objArr[2], (TextView) objArr[3]);
        // Every bit is set here, then invalidateAll() at the end narrows the flags to 0x1.
        this.dirtyFlags = -1L;
        // Clears the root's tag once mapBindings() has located the view.
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding() return this binding
        // from the view.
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
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is marked, so hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change marks this binding dirty.
        return false;
    }
}
