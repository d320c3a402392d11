/*
 * Holds a web view, a progress bar and a nested ViewHelper status section, all set once by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import toolbar.ViewHelper;

public abstract class WebStatusBaseBinding extends ViewDataBinding {

	public final ViewHelper statusSection;

	public final WebView webView;

	public final ProgressBar progressBar;

	/**
	 * Parameters come as progressBar, webView, statusSection, the reverse of the field order, and
	 * callers must follow this order.
	 */
	public WebStatusBaseBinding(Object _bindingComponent, View _root,
								ProgressBar progressBar, WebView webView, ViewHelper statusSection) {
		super(_bindingComponent, _root, 0);
		this.progressBar = progressBar;
		this.webView = webView;
		this.statusSection = statusSection;
	}

}
