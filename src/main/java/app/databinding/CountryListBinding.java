/*
 * Binds the country list layout. The public constructor maps its views into four slots by id, and
 * the private one hands them to the base class and tags the root with this binding. With no
 * variables, the dirty flag is the only state: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import toolbar.ViewHelper;

public final class CountryListBinding extends CountryListBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {

        // Slot 0 is kept for the root ConstraintLayout; ids fill slots 1 to 3.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar_filters, 1);
        viewIdToIndex.put(R.id.rv_country, 2);
        viewIdToIndex.put(R.id.btn_change_country, 3);

    }

    public CountryListBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private CountryListBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the button,
        // slot 2 the list, and slot 1 the filter toolbar, which is wrapped only when present.
        super(component, anchor,
                (AppCompatButton) bindings[3],
                (RecyclerView) bindings[2],

                bindings[1] != null ?
                        ViewHelper.bind((View) bindings[1]) : null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        anchor.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero flag, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
