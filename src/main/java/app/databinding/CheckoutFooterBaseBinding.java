/*
 * Holds a footer layout's button, three text views and an included ToolbarBinding as final fields,
 * each assigned once by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutFooterBaseBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton actionButton;

    @NonNull public final ToolbarBinding includedFooter;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView totalText;

    /**
     * The three TextView arguments share a type, so a subclass that swaps their order still
     * compiles; the 0x1 reserves one observable field slot in ViewDataBinding.
     */
    public CheckoutFooterBaseBinding(Object o, View view, AppCompatButton actionButton, ToolbarBinding includedFooter, TextView titleText, TextView subtitleText, TextView totalText) {
        super(o, view, 0x1);
        this.actionButton = actionButton;
        this.includedFooter = includedFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
    }
}
