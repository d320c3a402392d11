/*
 * Watches a view's global layout passes. Whenever the view has a positive size and a width it has
 * not yet reported, it calls the callback with the view. It unregisters itself on the first pass
 * whose width matches the last one reported.
 */
package view.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View watchedView;
  public final Function1 widthCallback;
  public Integer cachedWidth;

  public LayoutWidthListener(View watchedView, Function1 widthCallback) {
    this.watchedView = watchedView;
    this.widthCallback = widthCallback;
  }

  // Reports each new measured width once; detaches itself when a layout pass keeps the same width.
  @Override
  public final void onGlobalLayout() {
    // Example: passes measuring 0, 300 and 300 do nothing, then call the callback once, then
    // remove the listener. A width of 0 after a report is ignored, and the listener stays
    // registered.
    if (cachedWidth != null && cachedWidth.intValue() == watchedView.getMeasuredWidth()) {
      watchedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else if (watchedView.getMeasuredWidth() > 0 && watchedView.getMeasuredHeight() > 0
        && (cachedWidth == null || cachedWidth.intValue() != watchedView.getMeasuredWidth())) {
      cachedWidth = watchedView.getMeasuredWidth();
      // The callback receives the view itself, not the width, and the cache is updated before it
      // runs.
      widthCallback.invoke(watchedView);
    }
  }
}
