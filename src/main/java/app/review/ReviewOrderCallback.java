/*
 * Single no-argument callback; onEvent carries no data.
 */
package app.review;

public interface ReviewOrderCallback {
    void onEvent();
}
