package app.cancelreturn;

/**
 * Hilt's members injector for ReturnDetailsFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. ReturnDetailsFragment has no injected fields.
 */
public interface ReturnDetailsFragmentInjector {
    void injectReturnDetailsFragment();
}
