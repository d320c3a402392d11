package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class PaymentMethodsBindingImpl extends PaymentMethodsBinding {
    /**
     * Slots 3 to 21 come from view ids. Slot 0 is the root, 1 the container and 2 the toolbar
     * include.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // 22 covers slots 0 through 21, matching the mapBindings count.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"toolbar_order"}, new int[]{2}, new int[]{R.layout.toolbar_order});
        viewsWithIds.put(R.id.ns_header, 3);
        viewsWithIds.put(R.id.cl_header, 4);
        viewsWithIds.put(R.id.tv_total_pay, 5);
        viewsWithIds.put(R.id.separator_top, 6);
        viewsWithIds.put(R.id.btn_review_free_payment, 7);
        viewsWithIds.put(R.id.ll_payment_methods, 8);
        viewsWithIds.put(R.id.tv_pay_with_credit_card, 9);
        viewsWithIds.put(R.id.ll_credit_card, 10);
        viewsWithIds.put(R.id.tv_credit_card, 11);
        viewsWithIds.put(R.id.tv_credit_card_value, 12);
        viewsWithIds.put(R.id.separator_1, 13);
        viewsWithIds.put(R.id.ll_ccv, 14);
        viewsWithIds.put(R.id.tv_cvv, 15);
        viewsWithIds.put(R.id.et_cvv_value, 16);
        viewsWithIds.put(R.id.separator_2, 17);
        viewsWithIds.put(R.id.btn_add_credit_card, 18);
        viewsWithIds.put(R.id.tv_or_pay_with, 19);
        viewsWithIds.put(R.id.rv_payment_methods, 20);
        viewsWithIds.put(R.id.btn_review_your_order, 21);
    }

    public PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The indices below must track viewsWithIds. Slot 12 is tv_credit_card_value and becomes
        // creditCardValueText; slot 5 is tv_total_pay and becomes totalPayText.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 22, includedLayouts, viewsWithIds);

        AppCompatButton appCompatButton = (AppCompatButton) objArr[18];
        AppCompatButton appCompatButton2 = (AppCompatButton) objArr[7];
        AppCompatButton appCompatButton3 = (AppCompatButton) objArr[21];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        EditText editText = (EditText) objArr[16];
        LinearLayout linearLayout = (LinearLayout) objArr[14];
        LinearLayout linearLayout2 = (LinearLayout) objArr[10];
        LinearLayout linearLayout3 = (LinearLayout) objArr[8];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[3];
        RecyclerView recyclerView = (RecyclerView) objArr[20];
        View view2 = (View) objArr[13];
        View view3 = (View) objArr[17];
        View view4 = (View) objArr[6];
        ToolbarBaseBinding2 toolbarBaseBinding = (ToolbarBaseBinding2) objArr[2];
        TextView textView = (TextView) objArr[11];
        TextView textView2 = (TextView) objArr[12];
        TextView textView3 = (TextView) objArr[15];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[19];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[9];
        // Positional order follows PaymentMethodsBinding. Slots 18, 7 and 21 fill the add card,
        // free payment and review order buttons in that order; slots 13 and 17 fill separator1 and
        // separator2.
        super(bindingComponent, view, appCompatButton, appCompatButton2, appCompatButton3, constraintLayout, editText, linearLayout, linearLayout2, linearLayout3, nestedScrollView, recyclerView, view2, view3,
                toolbarBaseBinding, textView2, (AppCompatTextView) objArr[5]);
        this.dirtyFlags = -1;

        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);

        // Link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarOrder;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Stores the binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty if this binding or the included toolbar is.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked after this lock is released, so the two locks are never nested.
        if (this.toolbarOrder.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2; hasPendingBindings() reports dirty until executeBindings() clears it.
            this.dirtyFlags = 0x2;
        }
        // The toolbar is reset before requestRebind() runs here.
        this.toolbarOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarOrder.executePendingBindings();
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
