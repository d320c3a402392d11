/*
 * Declares one callback, onResult2, taking no arguments and returning nothing.
 */
package app.address.ui;

public interface AddressCallback {
    void onResult2();
}
