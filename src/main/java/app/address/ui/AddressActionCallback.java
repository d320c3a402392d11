/*
 * A single-method callback for signalling that an address action is done.
 */
package app.address.ui;

public interface AddressActionCallback {

    void onDone();

}
