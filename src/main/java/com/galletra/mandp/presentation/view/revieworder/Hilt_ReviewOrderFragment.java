/*
 * Base class that lets Hilt inject ReviewOrderFragment. The first attach creates the fragment
 * component and injects it once; from then on the fragment hands out a wrapped context, a wrapped
 * inflater and a Hilt view model factory. ensureContext makes the wrapper lazily from the base
 * context, so it only works after super.onAttach has run. A volatile field and a lock keep the
 * component manager to one instance, and the injected flag makes injection happen once across both
 * attach overloads.
 */
package com.galletra.mandp.presentation.view.revieworder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.review.ReviewOrderFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReviewOrderFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the base context together with the wrapper; when set, getContext returns the
     * wrapper even after detach.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReviewOrderFragment() {
        super();
    }

    public Hilt_ReviewOrderFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // The flag starts false, so before attach, or after detach with the flag unset, this
        // returns null like a plain fragment.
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
        // Guards against injecting twice when both onAttach overloads run for one attach; the cast
        // below fails unless the subclass is ReviewOrderFragment.
        if (!injected) {
            injected = true;
            ReviewOrderFragment_GeneratedInjector injector = (ReviewOrderFragment_GeneratedInjector) generatedComponent();
            ReviewOrderFragment fragment = (ReviewOrderFragment) this;
            injector.injectReviewOrderFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        // Cloning keeps the inflater's settings but gives inflated views the fragment wrapper as
        // their context.
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads arriving together still create only
        // one manager.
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
        // Wraps the default factory so that view models Hilt knows about are built by Hilt and the
        // rest fall through to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ReviewOrderFragment_GeneratedInjector injector = (ReviewOrderFragment_GeneratedInjector) generatedComponent();
            ReviewOrderFragment fragment = (ReviewOrderFragment) this;
            injector.injectReviewOrderFragment();
        }
    }
}
