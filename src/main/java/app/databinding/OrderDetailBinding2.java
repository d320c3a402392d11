package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Order-detail binding: slot 0 is the CoordinatorLayout root and slot 1 the ConstraintLayout
 * holding the include at slot 2. Slots 3 to 37 come from viewIds.
 */
public final class OrderDetailBinding2 extends OrderDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_custom_innerlayout"};
        includes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1, slot 2 and the layout name here must agree with the ToolbarBinding cast of slot
        // 2 below.
        includes.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.toolbar_custom_innerlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_separator, 3);
        viewIds.put(R.id.nestedScroll, 4);
        viewIds.put(R.id.image_personal_shopping, 5);
        viewIds.put(R.id.tv_reason, 6);
        viewIds.put(R.id.tv_id, 7);
        viewIds.put(R.id.guideline, 8);
        viewIds.put(R.id.guideline_1, 9);
        viewIds.put(R.id.tv_status, 10);
        viewIds.put(R.id.btn_print, 11);
        viewIds.put(R.id.tv_when_where, 12);
        viewIds.put(R.id.tv_date, 13);
        viewIds.put(R.id.tv_add_calender, 14);
        viewIds.put(R.id.separater_1, 15);
        viewIds.put(R.id.tv_location, 16);
        viewIds.put(R.id.tv_show_map, 17);
        viewIds.put(R.id.separater_2, 18);
        viewIds.put(R.id.tv_your_details, 19);
        viewIds.put(R.id.til_first_name, 20);
        viewIds.put(R.id.tie_first_name, 21);
        viewIds.put(R.id.til_email, 22);
        viewIds.put(R.id.tie_email_address, 23);
        viewIds.put(R.id.til_phone, 24);
        viewIds.put(R.id.tie_phone, 25);
        viewIds.put(R.id.tv_personalize_booking, 26);
        viewIds.put(R.id.til_q1, 27);
        viewIds.put(R.id.tie_q1, 28);
        viewIds.put(R.id.til_q2, 29);
        viewIds.put(R.id.tie_q2, 30);
        viewIds.put(R.id.til_q3, 31);
        viewIds.put(R.id.tie_q3, 32);
        viewIds.put(R.id.til_q4, 33);
        viewIds.put(R.id.tie_q4, 34);
        viewIds.put(R.id.til_q5, 35);
        viewIds.put(R.id.tie_q5, 36);
        viewIds.put(R.id.btn_cancel_booking, 37);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, includes, viewIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 37 comes first, then
        // slot 5. Swapping two same-typed arguments, such as slot 23 and slot 21, still compiles
        // but fills the wrong fields.
        super(bindingComponent, view, (AppCompatButton) bindings[37]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[25]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[34]
            , (TextInputEditText) bindings[36]
            , (app.databinding.ToolbarBinding) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            );
        // invalidateAll() below replaces this -1 with 2.
        this.dirtyFlags = -1L;
        // These views are cast but not kept. Each cast still rejects a slot of the wrong type, so
        // a layout change shows up here rather than later.
        AppCompatButton printButton = (AppCompatButton) bindings[11];
        Guideline guideline = (Guideline) bindings[8];
        Guideline secondGuideline = (Guideline) bindings[9];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[4];
        View firstSeparator = (View) bindings[15];
        View secondSeparator = (View) bindings[18];
        TextInputLayout emailLayout = (TextInputLayout) bindings[22];
        TextInputLayout firstNameLayout = (TextInputLayout) bindings[20];
        TextInputLayout phoneLayout = (TextInputLayout) bindings[24];
        TextInputLayout question1Layout = (TextInputLayout) bindings[27];
        TextInputLayout question2Layout = (TextInputLayout) bindings[29];
        TextInputLayout question3Layout = (TextInputLayout) bindings[31];
        TextInputLayout question4Layout = (TextInputLayout) bindings[33];
        TextInputLayout question5Layout = (TextInputLayout) bindings[35];
        View toolbarSeparator = (View) bindings[3];
        TextView personalizeBookingTitle = (TextView) bindings[26];
        TextView whenWhereTitle = (TextView) bindings[12];
        TextView yourDetailsTitle = (TextView) bindings[19];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding binding = this.innerToolbar;
        // The toolbar slot may be empty, so its containing binding is set only when it exists.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public  void executeBindings() {
        synchronized(this) {
            this.dirtyFlags=0;
        }
        this.innerToolbar.executePendingBindings();
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar is consulted only after this binding's lock is released, so both locks are
        // never held together.
        if (this.innerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // 2 here, then the toolbar is reset too, so hasPendingBindings() stays true until executeBindings() clears both.
            dirtyFlags = 2;
        }
        this.innerToolbar.invalidateAll();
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
