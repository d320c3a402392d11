package app.amber;

/**
 * Hilt's members injector for PinVerificationFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. PinVerificationFragment has no injected fields.
 */
public interface PinVerificationFragmentInjector {
    void injectPinVerificationFragment();
}
