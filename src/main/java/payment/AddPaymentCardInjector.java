package payment;

/**
 * Hilt's members injector for AddPaymentCard (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. AddPaymentCard has no injected fields.
 */
public interface AddPaymentCardInjector {
    void injectAddPaymentCard();
}
