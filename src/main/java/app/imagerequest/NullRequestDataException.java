/*
 * Unchecked exception with a fixed message, for an image request whose data is null.
 */
package app.imagerequest;

public final class NullRequestDataException extends RuntimeException {

    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
