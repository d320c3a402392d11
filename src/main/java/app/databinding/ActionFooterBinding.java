/*
 * Abstract base holding the button, footer helper and two text views of an action footer layout;
 * subclasses supply the views and this base only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import toolbar.ViewHelper;

public abstract class ActionFooterBinding extends ViewDataBinding {
    public static final int DEFAULT_BINDING_ID = 0;
    public final AppCompatButton button;
    public final ViewHelper footer;
    public final TextView subtitleView;
    public final TextView titleView;

    public ActionFooterBinding(Object bindingComponent, View view, AppCompatButton button, ViewHelper footer, TextView titleView, TextView subtitleView) {
        // The third ViewDataBinding argument is the number of observable fields tracked, zero
        // here.
        super(bindingComponent, view, DEFAULT_BINDING_ID);
        this.button = button;
        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
