/*
 * Supplies injection for the BagFragment subclass. onAttach builds a context wrapper around the
 * host context, obtains a component from a lazily created FragmentComponentManager, and calls
 * injectBagFragment on it the first time only. The stored wrapper is what getContext returns and
 * what inflaters are cloned onto, and the ViewModel factory is routed through the component. The
 * wrapper, manager and injected flag are each set once per instance and kept for its lifetime.
 */
package com.galletra.mandp.presentation.view.bag;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.bag.BagFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BagFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_BagFragment() {
    }

    /**
     * Hands the layout resource id to the Fragment constructor for content inflation.
     */
    public Hilt_BagFragment(int i2) {
        super(i2);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A second attach is only allowed to the same activity the existing wrapper was built for.
        // Otherwise the check fails, because the fragment's wrapper and component cannot move to a
        // new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            BagFragmentInjector injector = (BagFragmentInjector) generatedComponent();
            BagFragment fragment = (BagFragment) this;
            injector.injectBagFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Prevents double injection when both onAttach overloads run, or on re-attach. Only the
        // first pass sets the flag and calls the injector.
        if (!this.injected) {
            this.injected = true;
            BagFragmentInjector injector = (BagFragmentInjector) generatedComponent();
            BagFragment fragment = (BagFragment) this;
            injector.injectBagFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the superclass context is null. In that case null is returned unless the
        // flag recorded in initComponentContext says to keep serving the stored wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, so ViewModel creation goes through the
        // component's factory layered over the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
