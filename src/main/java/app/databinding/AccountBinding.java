/*
 * Holds the views of an account screen layout, found once when built and passed to the base class;
 * there are no variables or observed fields. The public constructor fills a ten-slot array with
 * mapBindings, and the private one casts slots into base fields. invalidateAll then marks the
 * binding dirty and requests a rebind, whose executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class AccountBinding extends BaseAccountBinding {

    /**
     * Maps each view resource id to its slot in the mapBindings array. Slot 0 is the root, so
     * tv_amber lands in bindings[7].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags of the bindings that still have to run.
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_customer_name, 1);
        VIEWS_WITH_IDS.put(R.id.tv_email, 2);
        VIEWS_WITH_IDS.put(R.id.guideline1, 3);
        VIEWS_WITH_IDS.put(R.id.guideline2, 4);
        VIEWS_WITH_IDS.put(R.id.guideline3, 5);
        VIEWS_WITH_IDS.put(R.id.tv_orders, 6);
        VIEWS_WITH_IDS.put(R.id.tv_amber, 7);
        VIEWS_WITH_IDS.put(R.id.tv_settings, 8);
        VIEWS_WITH_IDS.put(R.id.tv_need_help, 9);
    }

    public AccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. The guideline slots 3 to 5
        // are located but not passed on.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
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
            // Sets the flags to 1, replacing the initial -1, and then runs requestRebind().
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
