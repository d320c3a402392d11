/*
 * Declares one callback, onRetry, that takes no arguments and returns nothing.
 */
package app.basket;

public interface RetryListener {
    void onRetry();
}
