/*
 * Base binding holding a web view layout's container, three text views and WebView as final fields
 * set by a subclass; it passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final TextView bodyText;

    public final LinearLayout containerLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final WebView webView;

    /**
     * Parameters come in container, title, subtitle, body, web view order and are stored
     * unchanged.
     */
    public WebViewBinding(Object _bindingComponent, View _root, LinearLayout containerLayout, TextView titleText, TextView subtitleText, TextView bodyText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.webView = webView;
    }
}
