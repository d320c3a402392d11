/*
 * Abstract binding for the payment-methods screen. It holds three action buttons, a scrolling
 * header, the credit-card and CVV rows, a RecyclerView of other methods, two separators, the
 * included toolbar binding and the total text. The constructor stores its fifteen arguments in
 * parameter order, and PaymentMethodsBindingImpl resolves the views and must supply them in that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    public final AppCompatButton addCreditCardButton;
    public final AppCompatButton reviewFreePaymentButton;
    public final AppCompatButton reviewYourOrderButton;
    public final ConstraintLayout headerLayout;
    public final EditText cvvValueInput;
    public final LinearLayout cvvLayout;
    public final LinearLayout creditCardLayout;
    public final LinearLayout paymentMethodsLayout;
    public final NestedScrollView headerScrollView;
    public final RecyclerView paymentMethodsList;
    /**
     * Plain View separators; their position in the constructor alone decides which one is first
     * and which second.
     */
    public final View separator1;
    public final View separator2;
    public final ToolbarBaseBinding2 toolbarOrder;
    /**
     * Only two text views are kept: the stored card value and the amount to pay.
     */
    public final TextView creditCardValueText;
    public final AppCompatTextView totalPayText;

    public PaymentMethodsBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, ConstraintLayout constraintLayout, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, RecyclerView recyclerView, View view2, View view3, ToolbarBaseBinding2 toolbarBaseBinding, TextView textView, AppCompatTextView appCompatTextView) {
        // One local field slot is reserved for observation in ViewDataBinding.
        super(obj, view, 1);
        this.addCreditCardButton = appCompatButton;
        this.reviewFreePaymentButton = appCompatButton2;
        this.reviewYourOrderButton = appCompatButton3;
        this.headerLayout = constraintLayout;
        this.cvvValueInput = editText;
        this.cvvLayout = linearLayout;
        this.creditCardLayout = linearLayout2;
        this.paymentMethodsLayout = linearLayout3;
        this.headerScrollView = nestedScrollView;
        this.paymentMethodsList = recyclerView;
        this.separator1 = view2;
        this.separator2 = view3;
        this.toolbarOrder = toolbarBaseBinding;
        this.creditCardValueText = textView;
        this.totalPayText = appCompatTextView;
    }
}
