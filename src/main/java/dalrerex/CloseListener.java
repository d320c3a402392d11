/*
 * Declares a one-method callback that a caller invokes to close something.
 */
package dalrerex;

public interface CloseListener {
    void close();
}
