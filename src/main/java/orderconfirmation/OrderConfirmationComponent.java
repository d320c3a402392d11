package orderconfirmation;

/**
 * Hilt's members injector for OrderConfirmationFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. OrderConfirmationFragment has no injected fields.
 */
public interface OrderConfirmationComponent {
    void inject();
}
