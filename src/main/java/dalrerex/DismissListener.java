/*
 * Declares a one-method callback that a caller invokes to dismiss something.
 */
package dalrerex;

public interface DismissListener {
    void dismiss();
}
