/*
 * Abstract base that keeps the header's views as final public fields, which the concrete binding
 * fills through this constructor. It declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_customer_header: the signed-in customer's name and e-mail and the
 * shortcuts to orders, Amber, settings and help.
 */
public abstract class BaseAccountBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvAmber;
    public final TextView tvCustomerName;
    public final TextView tvEmail;
    public final TextView tvNeedHelp;
    public final TextView tvOrders;
    public final TextView tvSettings;

    public BaseAccountBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            TextView tvAmber, TextView tvCustomerName, TextView tvEmail, TextView tvNeedHelp,
            TextView tvOrders, TextView tvSettings) {
        // The 0 is ViewDataBinding's local field count: this base watches no observable fields, so
        // nothing registered here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tvAmber = tvAmber;
        this.tvCustomerName = tvCustomerName;
        this.tvEmail = tvEmail;
        this.tvNeedHelp = tvNeedHelp;
        this.tvOrders = tvOrders;
        this.tvSettings = tvSettings;
    }
}
