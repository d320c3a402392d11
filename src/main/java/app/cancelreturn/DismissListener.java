/*
 * A single-method callback run on a dismiss, with no data.
 */
package app.cancelreturn;

public interface DismissListener {
    void onDismiss();
}
