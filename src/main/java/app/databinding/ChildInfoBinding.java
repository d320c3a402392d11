/*
 * Concrete binding for the child-details layout. The constructor maps 13 slots from VIEW_IDS with
 * no included layouts, passes nine typed views to ChildDetailsBinding, clears the root's binding
 * tag, tags the root with itself and invalidates. With no variables, observed fields or child
 * bindings, dirtyFlags is the only state: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChildInfoBinding extends ChildDetailsBinding {

    /**
     * Slot 0 is the root and stays out of this map; the IDs cover slots 1 to 12, which is why 13
     * is passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewTop, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.ivDone, 3);
        VIEW_IDS.put(R.id.viewBottom_return, 4);
        VIEW_IDS.put(R.id.tv_basic_information, 5);
        VIEW_IDS.put(R.id.til_childname, 6);
        VIEW_IDS.put(R.id.act_childname, 7);
        VIEW_IDS.put(R.id.til_calender, 8);
        VIEW_IDS.put(R.id.act_calender, 9);
        VIEW_IDS.put(R.id.til_gender, 10);
        VIEW_IDS.put(R.id.act_gender, 11);
        VIEW_IDS.put(R.id.btn_save_child, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true until executeBindings() clears it. The constructor's invalidateAll()
     * narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ChildInfoBinding(DataBindingComponent component, View root) {
        // null for included layouts, since this binding declares none; a view absent from the
        // layout leaves its slot null.
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 13, null, VIEW_IDS);
        AutoCompleteTextView calenderInput = (AutoCompleteTextView) boundViews[9];
        TextInputEditText childNameInput = (TextInputEditText) boundViews[7];
        AutoCompleteTextView genderInput = (AutoCompleteTextView) boundViews[11];
        AppCompatButton saveButton = (AppCompatButton) boundViews[12];
        AppCompatImageView doneIcon = (AppCompatImageView) boundViews[3];
        TextInputLayout calenderLayout = (TextInputLayout) boundViews[8];
        TextInputLayout childNameLayout = (TextInputLayout) boundViews[6];
        TextInputLayout genderLayout = (TextInputLayout) boundViews[10];
        TextView basicInfoText = (TextView) boundViews[5];
        AppCompatTextView titleText = (AppCompatTextView) boundViews[2];
        View viewBottomReturn = (View) boundViews[4];
        View viewTop = (View) boundViews[1];
        super(component, root, calenderInput, childNameInput, genderInput, saveButton, doneIcon, calenderLayout, childNameLayout, genderLayout, titleText);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance for the
        // root later.
        root.setTag(R.id.dataBinding, this);
        // Called last, once the superclass has stored every view, so the first rebind request sees
        // a fully built binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, as there are no variables to push into views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            // No child binding exists to ask, so zero flags mean nothing is pending.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind(), so the scheduled pass sees a non-zero
            // flag and hasPendingBindings() returns true in the meantime.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }
}
