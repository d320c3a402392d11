/*
 * Single callback that asks the implementer to refresh itself.
 */
package app.payment.actions;

public interface PaymentEventListener {
	void refresh();
}
