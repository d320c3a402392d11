package app.bag;

/**
 * Hilt's members injector for BagFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. BagFragment has no injected fields.
 */
public interface BagFragmentInjector {
    void injectBagFragment();
}
