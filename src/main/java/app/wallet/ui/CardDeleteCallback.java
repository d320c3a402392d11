/*
 * Declares one no-argument callback, delete, that returns nothing.
 */
package app.wallet.ui;

public interface CardDeleteCallback {
    void delete();
}
