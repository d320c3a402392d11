/*
 * Base binding for the order details screen. It holds three buttons, several layouts, a list, a
 * toolbar binding, three text views and three sub-bindings for the payment and delivery parts. The
 * constructor stores each argument in a final field and declares one observable local field to the
 * parent. It does no lookup or null checks of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class OrderDetailsBaseBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final ConstraintLayout layout;
    public final ProgressBinding paymentMethod;
    public final ExpansionItemViews deliveryDetails;
    public final PaymentMethodBinding paymentMethodDetails;
    public final LinearLayout layout2;
    public final ConstraintLayout layout3;
    public final RecyclerView recyclerView;
    public final ToolbarBaseBinding2 toolbar;
    public final TextView view3;
    public final TextView view4;
    public final TextView view5;

    public OrderDetailsBaseBinding(
        final Object bindingComponent,
        final View root,
        final AppCompatButton button,
        final AppCompatButton button1,
        final AppCompatButton button2,
        final ConstraintLayout layout,
        final ProgressBinding paymentMethod,
        final ExpansionItemViews deliveryDetails,
        final PaymentMethodBinding paymentMethodDetails,
        final LinearLayout layout2,
        final ConstraintLayout layout3,
        final RecyclerView recyclerView,
        final ToolbarBaseBinding2 toolbar,
        final TextView view1,
        final TextView view2,
        final TextView view3
    ) {
        // The 1 is the local field count, reserved for one observable value.
        super(bindingComponent, root, 1);
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.layout = layout;
        // The field paymentMethod holds a ProgressBinding, and deliveryDetails holds an
        // ExpansionItemViews.
        this.paymentMethod = paymentMethod;
        this.deliveryDetails = deliveryDetails;
        this.paymentMethodDetails = paymentMethodDetails;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The TextView fields are filled in argument order: view3, view4 and view5 take view1,
        // view2 and view3.
        this.view3 = view1;
        this.view4 = view2;
        this.view5 = view3;
    }
}
