package app.amber;

/**
 * Hilt's members injector for AmberLoginFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. AmberLoginFragment has no injected fields.
 */
public interface AmberLoginFragmentInjector {
    void injectAmberLoginFragment();
}
