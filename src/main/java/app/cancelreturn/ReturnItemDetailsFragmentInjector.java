package app.cancelreturn;

/**
 * Injector that Hilt_ReturnItemDetailsFragment calls once on first attach; the fragment component implements it.
 */
public interface ReturnItemDetailsFragmentInjector {
    void injectReturnItemDetailsFragment();
}
