/*
 * Declares four callbacks: one takes a context, window and dialog layout, two take a
 * MaterialDialog, and onDismiss takes nothing.
 */
package u2;

import android.content.Context;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface a_2 {

  void a(
      Context context,
      Window window,
      DialogLayout view
  );

  void b(MaterialDialog dialog);

  void onDismiss();

  void c(MaterialDialog dialog);
}
