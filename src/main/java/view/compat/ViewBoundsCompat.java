/*
 * Sets a view's four edges in one call through setLeftTopRightBottom; the class also inherits the
 * matrix and alpha helpers.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewMatrixCompat {

  public static boolean sBoundsAvailable = true;

  @SuppressLint("NewApi")
  public void setViewBounds(View view, int left, int top, int right, int bottom) {
    if (sBoundsAvailable) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        // Once this method is found missing, this call and all later ones do nothing, leaving the
        // view's bounds as they were.
        sBoundsAvailable = false;
      }
    }
  }

}
