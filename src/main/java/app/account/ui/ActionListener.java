/*
 * Callback interface whose single no-argument method signals an action.
 */
package app.account.ui;

public interface ActionListener {
    void onAction();
}
