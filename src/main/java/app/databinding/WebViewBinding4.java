/*
 * Binds a web view screen. mapBindings fills five slots from the root, and the private constructor
 * passes the progress bar, the web view and the checked toolbar holder to the base class. It then
 * clears the root tag, registers itself on the root and calls invalidateAll(). dirtyFlags is the
 * only state: invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

import androidx.viewbinding.ViewBindings;
import toolbar.ViewHelper;

public final class WebViewBinding4 extends WebStatusBaseBinding {
  /**
   * Maps ids to slots 1 to 4. Slot 0, the root ConstraintLayout, is not in this map.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_webview, 1);
    sViewsWithIds.put(R.id.toolbar_separator, 2);
    sViewsWithIds.put(R.id.secure_webview, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  public WebViewBinding4(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private WebViewBinding4(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 4 and 3 are plain casts, which pass null when their view is absent. Slot 1 goes
    // through bindWebToolbar, which returns null for an empty slot and throws for an incomplete
    // one.
    super(component, root, (ProgressBar) bindings[4], (WebView) bindings[3], bindWebToolbar(bindings[1]));
    // The constructor's invalidateAll() call replaces this value with 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included web view toolbar; the close icon and title are required.
  private static ViewHelper bindWebToolbar(Object view) {
    if (view == null) {
      return null;
    }
    View toolbarView = (View) view;
    // The toolbar root must itself be a ConstraintLayout, or this cast throws ClassCastException
    // before any child lookup. The same object fills both layout arguments of ViewHelper.
    ConstraintLayout toolbarLayout = (ConstraintLayout) toolbarView;
    // missingId is set before each lookup, so a missing close icon reports iv_toolbar_close and a
    // missing title reports tv_toolbar_title.
    int missingId = R.id.iv_toolbar_close;
    ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.iv_toolbar_close);
    if (closeIcon != null) {
      missingId = R.id.tv_toolbar_title;
      TextView title = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.tv_toolbar_title);
      if (title != null) {
        return new ViewHelper(toolbarLayout, toolbarLayout, closeIcon, title);
      }
    }
    String resourceName = toolbarView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
