package app.cancelorder;

/**
 * Injector that Hilt_CancelFragment calls once on first attach; the fragment component implements it.
 */
public interface CancelFragmentInjector {
    void injectCancelFragment();
}
