/*
 * Callback that reports a selection change as a single boolean.
 */
package app.deliveryoptions.ui;

public interface SelectionListener {
    void onSelectionChanged(boolean isSelected);
}
