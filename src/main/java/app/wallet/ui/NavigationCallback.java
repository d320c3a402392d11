/*
 * Declares one no-argument goBack callback with no result.
 */
package app.wallet.ui;

public interface NavigationCallback {
    void goBack();
}
