/*
 * Links this fragment to a fragment-level Hilt component. The host context and the layout inflater
 * are wrapped so that lookups go through that component, and view models are created through
 * Hilt's factory. generatedComponent lazily builds a single FragmentComponentManager under
 * componentLock. Each onAttach overload ensures the wrapper exists and, on the first attach only,
 * casts the component to RetryListener and calls onRetry.
 */
package com.galletra.mandp.presentation.view.home;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.basket.RetryListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureContextWrapper runs, then is kept for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read outside the lock in generatedComponent; volatile makes a completed assignment visible
     * to those reads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so neither overload repeats onRetry for this instance.
     */
    public boolean injected = false;

    public Hilt_HomeFragment() {
    }

    /**
     * The int is a layout resource id that Fragment inflates in its default onCreateView.
     */
    public Hilt_HomeFragment(int i8) {
        super(i8);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix flag off, this returns null instead of the wrapper,
        // matching a plain detached fragment.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap; the locked recheck stops concurrent first
        // calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives each view the wrapped context rather than the bare
        // host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Rejects reattachment to another activity with IllegalStateException; a first attach,
        // with no wrapper yet, always passes.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Either overload can run first, and the androidx Context overload may call the Activity
        // one, so this flag keeps the call to once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless the component implements RetryListener; the cast of
        // this likewise requires a HomeFragment.
        RetryListener component = (RetryListener) generatedComponent();
        HomeFragment fragment = (HomeFragment) this;
        component.onRetry();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RetryListener component = (RetryListener) generatedComponent();
        HomeFragment fragment = (HomeFragment) this;
        component.onRetry();
    }
}
