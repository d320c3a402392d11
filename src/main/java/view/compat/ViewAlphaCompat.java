/*
 * Reads and writes a view's alpha through the transition-alpha methods, falling back to the plain
 * alpha property once the platform turns out to lack them.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaCompat {
  /**
   * Shared by every instance. The first NoSuchMethodError turns it off for the rest of the
   * process, so later calls go straight to the plain property.
   */
  public static boolean sTransitionAlphaAvailable = true;

  @SuppressLint("NewApi")
  public float getViewAlpha(View view) {
    if (sTransitionAlphaAvailable) {
      try {
        return view.getTransitionAlpha();
      } catch (NoSuchMethodError e) {
        sTransitionAlphaAvailable = false;
      }
    }
    return view.getAlpha();
  }

  @SuppressLint("NewApi")
  public void setViewAlpha(View view, float alpha) {
    if (sTransitionAlphaAvailable) {
      try {
        view.setTransitionAlpha(alpha);
        return;
      } catch (NoSuchMethodError e) {
        sTransitionAlphaAvailable = false;
      }
    }
    view.setAlpha(alpha);
  }

}
