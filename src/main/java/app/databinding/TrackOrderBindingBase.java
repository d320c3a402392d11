/*
 * Holds the views of the guest order tracking screen for a data-binding subclass. The constructor
 * stores each view and the toolbar include's binding in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_guest_order_tracking: the order number and e-mail a guest tracks an
 * order with, and the track button, under the included toolbar.
 */
public abstract class TrackOrderBindingBase extends ViewDataBinding {
    public final AppCompatButton btnTrackMyOrder;
    public final CoordinatorLayout rootLayout;
    /**
     * editEmail and editOrderNumber hold the typed values, and tilEmail and tilOrderNo are the
     * TextInputLayouts that wrap them, where each field's error or hint is shown.
     */
    public final TextInputEditText editEmail;
    public final TextInputEditText editOrderNumber;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilOrderNo;
    public final ToolbarBinding innerToolbar;

    public TrackOrderBindingBase(Object _bindingComponent, View _root, AppCompatButton btnTrackMyOrder,
            CoordinatorLayout rootLayout, TextInputEditText editEmail, TextInputEditText editOrderNumber,
            TextInputLayout tilEmail, TextInputLayout tilOrderNo, ToolbarBinding innerToolbar) {
        // Reserves one slot for an observable local field watched by the subclass.
        super(_bindingComponent, _root, 1);
        this.btnTrackMyOrder = btnTrackMyOrder;
        this.rootLayout = rootLayout;
        this.editEmail = editEmail;
        this.editOrderNumber = editOrderNumber;
        this.tilEmail = tilEmail;
        this.tilOrderNo = tilOrderNo;
        this.innerToolbar = innerToolbar;
    }
}
