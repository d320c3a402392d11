/*
 * Single-method callback with no arguments and no result, invoked through onAction.
 */
package app.pdp.ui;

public interface ActionCallback {
    void onAction();
}
