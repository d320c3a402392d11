/*
 * Concrete binding for the Amber email form layout, with no variables or expressions to evaluate.
 * The public constructor has mapBindings fill six slots: slot 0 holds the root ConstraintLayout
 * and the ids in sViewsWithIds fill slots 1 to 5. The private constructor then hands the button,
 * email input and title to FormBaseBinding. The dirty flags only track whether a rebind is
 * pending, and executeBindings clears them and does no other work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AmberEmailBinding extends FormBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilAmberEmail, 1);
        sViewsWithIds.put(R.id.tieEmail, 2);
        sViewsWithIds.put(R.id.tvAmberPointTitle, 3);
        sViewsWithIds.put(R.id.btn_connect_amber, 4);
        sViewsWithIds.put(R.id.tvAmberPointDescription, 5);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single set bit is enough to make hasPendingBindings return true until
            // executeBindings clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public AmberEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AmberEmailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[4], (TextInputEditText) bindings[2], (AppCompatTextView) bindings[3]);
        final TextInputLayout tilAmberEmail = (TextInputLayout) bindings[1];
        final AppCompatTextView tvAmberPointDescription = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
