/*
 * Checked exception carrying a message and an optional underlying cause.
 */
package app.security;

public final class EncryptionException extends Exception {

    public EncryptionException(String str, Exception exc) {
        super(str, exc);
    }
}
