/*
 * Gives the AmberLoginFragment subclass its dependency injection. On attach it wraps the host
 * context, lazily builds one component per fragment, and injects through the
 * AmberLoginFragmentInjector view of that component, at most once. The same wrapper is then
 * returned by getContext, and layout inflation and ViewModel creation are routed through the
 * wrapper and the component. initComponentContext builds the wrapper from the host context the
 * superclass holds, so it is meant to run from onAttach, where that context is set.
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

import app.amber.AmberLoginFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AmberLoginFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the flag check when the wrapper is first made. When true, getContext keeps
     * returning the wrapper even after the superclass context turns null.
     */
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_AmberLoginFragment() {
    }

    public Hilt_AmberLoginFragment(int i2) {
        super(i2);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // recheck inside the lock stops two threads from both creating one.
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
        // A wrapper left from an earlier attach must belong to the activity now attaching. A
        // different activity fails this check, because the wrapper and the component stay bound to
        // the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both onAttach overloads inject, and this flag lets only the first call do so. A later
        // attach reuses what was already injected.
        if (!this.injected) {
            this.injected = true;
            AmberLoginFragmentInjector injector = (AmberLoginFragmentInjector) generatedComponent();
            AmberLoginFragment fragment = (AmberLoginFragment) this;
            injector.injectAmberLoginFragment();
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
        if (!this.injected) {
            this.injected = true;
            AmberLoginFragmentInjector injector = (AmberLoginFragmentInjector) generatedComponent();
            AmberLoginFragment fragment = (AmberLoginFragment) this;
            injector.injectAmberLoginFragment();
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
