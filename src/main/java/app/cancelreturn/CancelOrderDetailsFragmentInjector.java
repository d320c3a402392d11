package app.cancelreturn;

/**
 * Hilt's members injector for CancelOrderDetailsFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. CancelOrderDetailsFragment has no injected fields.
 */
public interface CancelOrderDetailsFragmentInjector {
    void injectCancelOrderDetailsFragment();
}
