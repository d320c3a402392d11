/*
 * Declares a one-method callback that a caller invokes to retry something.
 */
package dalrerex;

public interface RetryListener {
    void retry();
}
