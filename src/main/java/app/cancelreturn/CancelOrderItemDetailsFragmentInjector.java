package app.cancelreturn;

/**
 * Hilt's members injector for CancelOrderItemDetailsFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. CancelOrderItemDetailsFragment has no injected fields.
 */
public interface CancelOrderItemDetailsFragmentInjector {
    void injectCancelOrderItemDetailsFragment();
}
