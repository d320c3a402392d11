/*
 * Declares one callback, onResult, with no arguments and no result.
 */
package app.orders.ui;

public interface StatusCallback {

    void onResult();
}
