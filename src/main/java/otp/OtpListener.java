/*
 * A one-method callback, onOtpReady, taking and returning nothing.
 */
package otp;

public interface OtpListener {
    void onOtpReady();
}
