package app.cancelorder;

/**
 * Hilt's members injector for CancelFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. CancelFragment has no injected fields.
 */
public interface CancelFragmentInjector {
    void injectCancelFragment();
}
