/*
 * Hilt base class for the shipping address fragment. It builds the fragment's component lazily,
 * injects the fragment on its first attach, and gives getContext and the layout inflater a context
 * wrapper that can reach the component. Both onAttach overloads share the injected flag and the
 * cached contextWrapper, so a later attach neither injects again nor replaces the wrapper. The
 * default ViewModel factory is also routed through Hilt.
 */
package com.galletra.mandp.presentation.view.shippingaddress;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ShippingAddressFragment_GeneratedInjector;

public abstract class Hilt_ShippingAddressFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager
     * from other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    /**
     * Set before injection runs, so a fragment attached again is never injected twice.
     */
    public boolean injected = false;

    public Hilt_ShippingAddressFragment() {}

    public Hilt_ShippingAddressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity the existing wrapper was built around;
        // a different activity fails this check with an IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        // inject only on the first attach
        if (!injected) {
            injected = true;
            ShippingAddressFragment_GeneratedInjector injector = (ShippingAddressFragment_GeneratedInjector) generatedComponent();
            ShippingAddressFragment fragment = (ShippingAddressFragment) this;

            injector.injectShippingAddressFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // inject only on the first attach
        if (!injected) {
            injected = true;
            ShippingAddressFragment_GeneratedInjector injector = (ShippingAddressFragment_GeneratedInjector) generatedComponent();
            ShippingAddressFragment fragment = (ShippingAddressFragment) this;

            injector.injectShippingAddressFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapped context, so they can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test keeps later calls cheap, and the locked test
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null comes back unless the flag read in initContextWrapper was
        // true; then the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
