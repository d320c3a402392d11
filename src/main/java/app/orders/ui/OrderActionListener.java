/*
 * Single-method callback telling its implementer an option was chosen.
 */
package app.orders.ui;

public interface OrderActionListener {
    void onOptionSelected();
}
