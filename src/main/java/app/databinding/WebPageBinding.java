/*
 * Abstract binding for a web page screen. It stores a progress overlay binding, a ToolbarBinding
 * and the WebView as a subclass passes them, and the 1 given to ViewDataBinding reserves one
 * observed local field.
 */
package app.databinding;

import progress.ProgressBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * This is the Binding class that implements the Layout file
 */
public abstract class WebPageBinding extends ViewDataBinding {
  public static final int defaultValue = 0;
  public final ProgressBinding progressLayout;
  public final ToolbarBinding summaryLayout;
  public final WebView webView;

  public WebPageBinding(Object obj, View root, ProgressBinding progressBinding, ToolbarBinding toolbarBinding, WebView webView) {
    super(obj, root, 1);
    this.progressLayout = progressBinding;
    this.summaryLayout = toolbarBinding;
    this.webView = webView;
  }
}
