package app.cancelreturn;

/**
 * Injector that Hilt_ReturnDetailsFragment calls once on first attach; the fragment component implements it.
 */
public interface ReturnDetailsFragmentInjector {
    void injectReturnDetailsFragment();
}
