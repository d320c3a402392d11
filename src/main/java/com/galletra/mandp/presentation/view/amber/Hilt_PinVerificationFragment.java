/*
 * Attaches dependency injection to the PinVerificationFragment subclass. The first onAttach wraps
 * the host context in a fragment-bound wrapper, creates the per-fragment component on demand, and
 * injects once through PinVerificationFragmentInjector. Afterwards getContext hands out that
 * wrapper, inflaters are cloned onto a wrapper, and the default ViewModel factory is wrapped by
 * the component's. The wrapper and the injected flag are set once and never cleared, so one
 * instance serves a single host activity.
 */
package com.galletra.mandp.presentation.view.amber;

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

import app.amber.PinVerificationFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PinVerificationFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_PinVerificationFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as this fragment's view.
     */
    public Hilt_PinVerificationFragment(int i2) {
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
        // On a repeat attach, the existing wrapper's activity is compared by identity with the new
        // one. A mismatch fails with the quoted message rather than keeping a wrapper tied to the
        // old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Whichever onAttach overload runs first performs injection. The flag makes every later
        // call skip it, so fields are injected once per instance.
        if (!this.injected) {
            this.injected = true;
            PinVerificationFragmentInjector injector = (PinVerificationFragmentInjector) generatedComponent();
            PinVerificationFragment fragment = (PinVerificationFragment) this;
            injector.injectPinVerificationFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a fragment-bound wrapper means views inflated here resolve
        // their context through this fragment rather than the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            PinVerificationFragmentInjector injector = (PinVerificationFragmentInjector) generatedComponent();
            PinVerificationFragment fragment = (PinVerificationFragment) this;
            injector.injectPinVerificationFragment();
        }
    }

    @Override
    public final Context getContext() {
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
