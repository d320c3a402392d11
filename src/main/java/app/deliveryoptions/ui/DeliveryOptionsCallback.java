/*
 * A single no-argument action callback, onAction, which returns nothing.
 */
package app.deliveryoptions.ui;

public interface DeliveryOptionsCallback {
    void onAction();
}
