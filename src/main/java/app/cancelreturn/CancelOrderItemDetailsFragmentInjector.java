package app.cancelreturn;

/**
 * Injector that Hilt_CancelOrderItemDetailsFragment calls once on first attach; the fragment component implements it.
 */
public interface CancelOrderItemDetailsFragmentInjector {
    void injectCancelOrderItemDetailsFragment();
}
