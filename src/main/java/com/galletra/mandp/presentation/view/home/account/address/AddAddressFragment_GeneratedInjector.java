package com.galletra.mandp.presentation.view.home.account.address;

/**
 * Hilt's members injector for AddAddressFragment: the fragment component (app.di.ActivityComponent)
 * implements it. AddAddressFragment has no injected fields.
 */
public interface AddAddressFragment_GeneratedInjector {
    void injectAddAddressFragment();
}
