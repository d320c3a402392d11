/*
 * Stores an icon, a title, a body text view and a WebView, which a subclass resolves from its
 * layout, with no observable local fields reserved.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBaseBinding extends ViewDataBinding {
  /**
   * Public constant set once to 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView bodyView;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive already cast; this constructor does no lookup.
   */
  public WebPageBaseBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView bodyView, @NonNull WebView webView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.webView = webView;
  }
}
