/*
 * Single-method callback interface that takes no arguments and returns nothing, invoked as
 * onReload.
 */
package app.cancelorder;

public interface ReloadCallback {
    void onReload();
}
