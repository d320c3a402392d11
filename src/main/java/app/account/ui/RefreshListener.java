/*
 * Callback interface whose single no-argument method requests a refresh.
 */
package app.account.ui;

public interface RefreshListener {
    void onRefresh();
}
