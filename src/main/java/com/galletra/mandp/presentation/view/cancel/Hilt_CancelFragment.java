/*
 * Injects dependencies into the CancelFragment subclass when it attaches. The first onAttach
 * creates a wrapper over the host context, lazily makes the FragmentComponentManager, and casts
 * its component to CancelFragmentInjector to inject, guarded so it happens once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then serve the wrapper, wrapped
 * inflaters and a component-backed factory. The wrapper reads the superclass context, so it
 * depends on the fragment having been attached first.
 */
package com.galletra.mandp.presentation.view.cancel;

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

import app.cancelorder.CancelFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CancelFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true before injecting, so the second onAttach overload or a re-attach does not inject
     * again.
     */
    public boolean injected = false;
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Runs its body only once per instance. Later calls find the wrapper set and leave
            // both it and the flag unchanged.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_CancelFragment() {
    }

    public Hilt_CancelFragment(int i2) {
        super(i2);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path. The locked recheck ensures two threads arriving
        // together create only one manager, which the volatile field then publishes.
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
        // If a wrapper already exists, the activity it resolves to must be the same object as the
        // one attaching. A different activity means the instance was kept across hosts, and the
        // check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CancelFragmentInjector injector = (CancelFragmentInjector) generatedComponent();
            CancelFragment fragment = (CancelFragment) this;
            injector.injectCancelFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater get a context wrapper tied to this fragment
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CancelFragmentInjector injector = (CancelFragmentInjector) generatedComponent();
            CancelFragment fragment = (CancelFragment) this;
            injector.injectCancelFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the flag false, this returns null, like an unattached
        // fragment. Otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
