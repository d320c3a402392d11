/*
 * Single-method callback whose onComplete signals that some operation has finished.
 */
package app.wishlist.ui;

public interface ResultCallback {
    public void onComplete();
}
