/*
 * A single-method callback run when a retry is requested, with no data.
 */
package app.cancelreturn;

public interface RetryListener {
    void onRetry2();
}
