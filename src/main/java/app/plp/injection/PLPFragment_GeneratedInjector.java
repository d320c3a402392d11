package app.plp.injection;

/**
 * Hilt's members injector for PLPFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. PLPFragment has no injected fields.
 */
public interface PLPFragment_GeneratedInjector {
    void injectPLPFragment();
}
