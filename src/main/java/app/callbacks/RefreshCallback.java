/*
 * Single-method callback that asks an implementer to refresh, passing no data.
 */
package app.callbacks;

public interface RefreshCallback {
    void onRefreshRequested();
}
