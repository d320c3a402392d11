package app.cancelreturn;

/**
 * Hilt's members injector for ReturnItemDetailsFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. ReturnItemDetailsFragment has no injected fields.
 */
public interface ReturnItemDetailsFragmentInjector {
    void injectReturnItemDetailsFragment();
}
