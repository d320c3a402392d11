/*
 * Abstract binding for the review-order screen. It holds the place-order button, the coordinator
 * root, the order RecyclerView, the included toolbar binding and the terms text, and it only
 * stores what ReviewOrderBindingImpl passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewOrderBinding extends ViewDataBinding {
    public final AppCompatButton placeOrderButton;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView reviewOrderList;
    public final ToolbarBaseBinding2 toolbarOrder;
    public final AppCompatTextView termsConditionsText;

    public ReviewOrderBinding(Object obj, View view, AppCompatButton appCompatButton, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ToolbarBaseBinding2 toolbarBaseBinding, AppCompatTextView appCompatTextView) {
        // One local field slot is reserved in ViewDataBinding; onFieldChange in the subclass never
        // reports a change.
        super(obj, view, 1);
        this.placeOrderButton = appCompatButton;
        this.coordinatorLayout = coordinatorLayout;
        this.reviewOrderList = recyclerView;
        this.toolbarOrder = toolbarBaseBinding;
        this.termsConditionsText = appCompatTextView;
    }
}
