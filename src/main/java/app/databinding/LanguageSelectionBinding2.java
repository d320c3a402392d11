/*
 * Binds the language selection layout. Five slots are mapped by id, and the private constructor
 * passes the change button, the optional filter toolbar helper and both language text views to the
 * base class, then tags the root with this binding. The only state is a dirty flag that
 * invalidateAll() raises and executeBindings() clears.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import toolbar.ViewHelper;

public final class LanguageSelectionBinding2 extends ActionFooterBinding {

    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root ConstraintLayout; ids fill slots 1 to 4.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar_filters, 1);
        viewIdToIndex.put(R.id.tv_english_language, 2);
        viewIdToIndex.put(R.id.tv_arabic_language, 3);
        viewIdToIndex.put(R.id.btn_change_language, 4);

    }

    public LanguageSelectionBinding2(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 5, null, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private LanguageSelectionBinding2(DataBindingComponent component, View anchor, Object[] bindings) {
        // Slot 1 is wrapped only when present, otherwise null is passed; the Arabic text view
        // (slot 3) is passed before the English one (slot 2).
        super(component, anchor,
                (AppCompatButton) bindings[4],
                bindings[1] != null ? ViewHelper.bind((View) bindings[1]) : null,
                (TextView) bindings[3],
                (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        anchor.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // No variables are bound, so execution only resets the flag.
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
