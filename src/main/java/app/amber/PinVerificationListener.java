/*
 * Contract for a single no-argument callback that signals an event without data.
 */
package app.amber;

public interface PinVerificationListener {
    void onPinVerificationEvent();
}
