/*
 * Callbacks that receive a chosen contact channel with its value, and a chosen payment method.
 */
package app.payment.actions;

import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod;

public interface ContactSubmitListener {
	void submitContact(String channel, String contact);

	void selectPaymentMethod(ApplicablePaymentMethod applicablePaymentMethod);
}
