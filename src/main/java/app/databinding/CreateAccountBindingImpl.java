/*
 * Concrete data binding for a create-account screen that has no variables or expressions. It maps
 * seven views by id into fixed slots, passes them to the superclass and keeps only a dirty flag,
 * so a binding pass changes no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

public final class CreateAccountBindingImpl extends CreateAccountBinding  {

    /**
     * Maps each view id to its index in the array that mapBindings() fills; slot 0 is reserved for
     * the root layout, which has no entry here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_create_account_title, 1);
        viewIds.put(R.id.til_create_account_password, 2);
        viewIds.put(R.id.tie_create_account_password, 3);
        viewIds.put(R.id.tv_create_account_privacy_policy, 4);
        viewIds.put(R.id.tv_create_account_privacy_policy_secondary, 5);
        viewIds.put(R.id.rb_accept, 6);
        viewIds.put(R.id.btn_delivery_options, 7);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() sets it to 1, and only executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public CreateAccountBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        // Eight slots cover indexes 0 through 7, and null is passed because no included layouts
        // are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds the expected view type; arguments follow the superclass
        // signature rather than slot order, e.g. the button from slot 7 comes first.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return this same object
        // for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever triggers a rebind.
        return false;
    }
}
