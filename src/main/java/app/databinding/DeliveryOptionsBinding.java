/*
 * Abstract binding for the delivery-options screen. It holds the save-and-continue button, the
 * progress overlay binding, the options RecyclerView and the included toolbar binding, and it only
 * stores what DeliveryOptionsBindingImpl passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class DeliveryOptionsBinding extends ViewDataBinding {
    public final AppCompatButton saveContinueButton;
    public final ProgressBinding progressLayout;
    public final RecyclerView deliveryOptionsList;
    public final ToolbarBaseBinding2 toolbarOrder;

    public DeliveryOptionsBinding(Object obj, View view, AppCompatButton appCompatButton, ProgressBinding progressBinding, RecyclerView recyclerView, ToolbarBaseBinding2 toolbarBaseBinding) {
        // One local field slot is reserved in ViewDataBinding; onFieldChange in the subclass
        // returns false for it.
        super(obj, view, 1);
        this.saveContinueButton = appCompatButton;
        this.progressLayout = progressBinding;
        this.deliveryOptionsList = recyclerView;
        this.toolbarOrder = toolbarBaseBinding;
    }
}
