/*
 * Single-method callback with no arguments and no result; implementers decide what refresh2
 * reloads.
 */
package app.address.ui;

public interface AddressUpdateCallback {

    void refresh2();
}
