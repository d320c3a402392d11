/*
 * Gives the ReturnItemDetailsFragment subclass its injected dependencies. On the first onAttach it
 * wraps the host context, obtains the component from a FragmentComponentManager created on demand,
 * and calls the ReturnItemDetailsFragmentInjector once. From then on getContext returns the
 * wrapper, inflaters are cloned onto a fragment-bound wrapper, and ViewModels come from a factory
 * layered over the default. Because the wrapper is built from the superclass context, it relies on
 * attach having happened before getContext or initComponentContext creates it.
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

import app.cancelreturn.ReturnItemDetailsFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReturnItemDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Captured from the flag check at wrapper creation. When true, getContext keeps returning the
     * wrapper after the superclass context becomes null.
     */
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_ReturnItemDetailsFragment() {
    }

    /**
     * Passes a layout resource id to Fragment to be inflated as the view.
     */
    public Hilt_ReturnItemDetailsFragment(int i2) {
        super(i2);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking around the lazy manager. The volatile read avoids locking after
        // the first creation, and the inner check avoids a second instance.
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
        // Fails when a wrapper built for one activity is asked to attach to another. The first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both onAttach overloads reach this block. Setting the flag first means only the earliest
        // call injects.
        if (!this.injected) {
            this.injected = true;
            ReturnItemDetailsFragmentInjector injector = (ReturnItemDetailsFragmentInjector) generatedComponent();
            ReturnItemDetailsFragment fragment = (ReturnItemDetailsFragment) this;
            injector.injectReturnItemDetailsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ReturnItemDetailsFragmentInjector injector = (ReturnItemDetailsFragmentInjector) generatedComponent();
            ReturnItemDetailsFragment fragment = (ReturnItemDetailsFragment) this;
            injector.injectReturnItemDetailsFragment();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment normally has no context, so null is returned. The stored flag alone
        // can keep the wrapper available after detach.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate when the component's fragment factory
        // is built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
