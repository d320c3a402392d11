/*
 * Maps a matrix between a view's local and global coordinates using platform methods, each guarded
 * by its own static flag; the class also inherits the alpha helpers.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixCompat extends ViewAlphaCompat {

  public static boolean sGlobalMatrixAvailable = true;
  public static boolean sLocalMatrixAvailable = true;

  @SuppressLint("NewApi")
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    if (sGlobalMatrixAvailable) {
      try {
        view.transformMatrixToGlobal(matrix);
      } catch (NoSuchMethodError e) {
        // After the first NoSuchMethodError, the global transform is skipped from then on and the
        // matrix is left unchanged.
        sGlobalMatrixAvailable = false;
      }
    }
  }

  @SuppressLint("NewApi")
  public void transformMatrixToLocal(View view, Matrix matrix) {
    if (sLocalMatrixAvailable) {
      try {
        view.transformMatrixToLocal(matrix);
      } catch (NoSuchMethodError e) {
        // The local flag is independent of the global one, so one direction can keep working after
        // the other is disabled.
        sLocalMatrixAvailable = false;
      }
    }
  }

}
