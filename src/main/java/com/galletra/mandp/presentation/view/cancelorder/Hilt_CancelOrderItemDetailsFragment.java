/*
 * Wires injection into the CancelOrderItemDetailsFragment subclass. When the fragment attaches, it
 * wraps the host context, creates a FragmentComponentManager on first demand, and injects through
 * CancelOrderItemDetailsFragmentInjector once per instance. The stored wrapper backs getContext
 * and the cloned layout inflater, and the ViewModel factory passes through the component. State
 * set on the first attach, namely the wrapper, manager and injected flag, is never reset, so a
 * later attach must use the same activity.
 */
package com.galletra.mandp.presentation.view.cancelorder;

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

import app.cancelreturn.CancelOrderItemDetailsFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CancelOrderItemDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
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

    public Hilt_CancelOrderItemDetailsFragment() {
    }

    /**
     * Passes the layout resource id on to Fragment, which inflates it as the fragment's view.
     */
    public Hilt_CancelOrderItemDetailsFragment(int i2) {
        super(i2);
    }

    @Override
    public final Object generatedComponent() {
        // Checks once without the lock, then again under componentLock, so the manager is made
        // once even with concurrent callers. The volatile field makes the finished object visible
        // to all threads.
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
        // Compares the wrapper's activity with the one attaching, by identity. Any mismatch fails
        // with the message below, as the wrapper cannot be rebound.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Injection runs only on the first onAttach. Since both overloads reach this point, the
        // flag stops the second from injecting again.
        if (!this.injected) {
            this.injected = true;
            CancelOrderItemDetailsFragmentInjector injector = (CancelOrderItemDetailsFragmentInjector) generatedComponent();
            CancelOrderItemDetailsFragment fragment = (CancelOrderItemDetailsFragment) this;
            injector.injectCancelOrderItemDetailsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning onto a fragment-bound wrapper means inflated views see this fragment's context
        // wrapper rather than the host's own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CancelOrderItemDetailsFragmentInjector injector = (CancelOrderItemDetailsFragmentInjector) generatedComponent();
            CancelOrderItemDetailsFragment fragment = (CancelOrderItemDetailsFragment) this;
            injector.injectCancelOrderItemDetailsFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null superclass context plus a false flag yields null. Otherwise the wrapper is created
        // if needed and returned, even when the superclass context is null but the flag is true.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines the superclass default factory with the component's, so ViewModels can receive
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
