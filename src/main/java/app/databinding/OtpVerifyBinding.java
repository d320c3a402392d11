package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;

/**
 * Binding for the code verification layout. Constructor casts depend on the slot numbers below.
 */
public final class OtpVerifyBinding extends BaseOtpBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags of the bindings that still have to run.
    public long dirtyFlags = -1L;

    static {
        // Thirteen slots. The root in slot 0 holds the included toolbar in slot 4. Slots 1 and 2
        // have no entry in VIEWS_WITH_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"toolbar_custom_innerlayout"}, new int[]{4}, new int[]{R.layout.toolbar_custom_innerlayout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_separator, 5);
        VIEWS_WITH_IDS.put(R.id.tv_confirm_details, 6);
        VIEWS_WITH_IDS.put(R.id.tv_otp_error, 7);
        VIEWS_WITH_IDS.put(R.id.tv_otp_error_more_five, 8);
        VIEWS_WITH_IDS.put(R.id.btn_send_code, 9);
        VIEWS_WITH_IDS.put(R.id.btn_try_another_way, 10);
        VIEWS_WITH_IDS.put(R.id.tv_15_min, 11);
        VIEWS_WITH_IDS.put(R.id.tv_try_another_way, 12);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is wrapped with ProgressBinding.bind only when the view was found; otherwise null
        // is passed.
        super(bindingComponent, view, (AppCompatButton) bindings[9], (AppCompatButton) bindings[10], (LinearLayout) bindings[1], (bindings[3] != null ? ProgressBinding.bind((View) bindings[3]) : null), (ToolbarBinding) bindings[4], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12]);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included code input layout must contain all five boxes.
        if (bindings[2] != null) {
            // Checks the five text boxes in order. missingId is set before each lookup so that the
            // exception names the first absent box. The found views are only checked, not kept.
            View view2 = (View) bindings[2];
            int missingId = R.id.text_box1;
            if (((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.text_box1)) != null) {
                missingId = R.id.text_box2;
                if (((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.text_box2)) != null) {
                    missingId = R.id.text_box3;
                    if (((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.text_box3)) != null) {
                        missingId = R.id.text_box4;
                        if (((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.text_box4)) != null) {
                            missingId = R.id.text_box5;
                            if (((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.text_box5)) == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
                            }
                            // This cast fails with a ClassCastException if slot 2 is not a
                            // LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) view2;
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
        }
        // The toolbar is only linked back to this binding when the include was present.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding's flags are cleared before the included toolbar's call.
            this.dirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or its toolbar has any.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, replacing the initial -1. The toolbar is reset before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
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
