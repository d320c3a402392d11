package injection;

/**
 * Hilt's members injector for ShippingAddressFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. ShippingAddressFragment has no injected fields.
 */
public interface ShippingAddressFragment_GeneratedInjector {
    void injectShippingAddressFragment();
}
