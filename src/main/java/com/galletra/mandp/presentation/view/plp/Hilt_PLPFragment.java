/*
 * Base class that lets Hilt inject the subclass PLPFragment. On first attach it builds a fragment
 * component and injects once; after that it hands out a wrapped context, a wrapped layout inflater
 * and a Hilt view model factory. ensureContext creates the wrapper lazily from the base context,
 * so every path that returns it runs after super.onAttach. The component manager is built at most
 * once, under a lock, and the injected flag stops the two attach overloads from injecting twice.
 */
package com.galletra.mandp.presentation.view.plp;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.plp.injection.PLPFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PLPFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PLPFragment() {
        super();
    }

    public Hilt_PLPFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Null while detached unless that flag is set; before the first attach the flag is still
        // false, so the result is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already wrapped Activity Context must be the same as the one now attached.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        // Both overloads may run for one attach, so the flag lets only the first inject; the cast
        // below throws unless the subclass is PLPFragment.
        if (!injected) {
            injected = true;
            PLPFragment_GeneratedInjector injector = (PLPFragment_GeneratedInjector) generatedComponent();
            PLPFragment fragment = (PLPFragment) this;
            injector.injectPLPFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        // Views inflated through this inflater see the fragment's wrapper as their context, which
        // ties them to this fragment's component.
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            PLPFragment_GeneratedInjector injector = (PLPFragment_GeneratedInjector) generatedComponent();
            PLPFragment fragment = (PLPFragment) this;
            injector.injectPLPFragment();
        }
    }
}
