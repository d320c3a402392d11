package app.cancelreturn;

/**
 * Injector that Hilt_CancelOrderDetailsFragment calls once on first attach; the fragment component implements it.
 */
public interface CancelOrderDetailsFragmentInjector {
    void injectCancelOrderDetailsFragment();
}
