/*
 * Binds the country code picker layout, which has no includes. A 6-slot array from mapBindings
 * supplies the update button, container, list, search field and a filter toolbar holder, and the
 * constructor clears tags and requests a rebind. The dirty-flag methods touch only this binding,
 * and executeBindings just resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import toolbar.ViewHelper;

public final class CountryCodesBinding extends EditTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_filters, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
        sViewsWithIds.put(R.id.rv_country_codes, 5);
    }

    public long mDirtyFlags;
    public CountryCodesBinding(DataBindingComponent bindingComponent, View root) {
        // Null is passed for the includes argument because this layout embeds no other bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CountryCodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (toolbar_filters) is wrapped by ViewHelper.bind, or becomes null when that view
        // is absent.
        super(bindingComponent, root, (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (EditText) bindings[3]
            , bindings[2] != null ? ViewHelper.bind((View) bindings[2]) : null);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // this.root is the inherited field; the root parameter gets the dataBinding tag on the
        // next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole binding pass; no views are updated.
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
