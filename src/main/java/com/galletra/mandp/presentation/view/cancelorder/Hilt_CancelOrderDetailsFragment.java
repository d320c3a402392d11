/*
 * Provides dependency injection for the CancelOrderDetailsFragment subclass. At attach it wraps
 * the host context, creates the per-fragment component through a lazily built
 * FragmentComponentManager, and injects via CancelOrderDetailsFragmentInjector exactly once. The
 * wrapper is then returned from getContext and used for cloned inflaters, while ViewModels are
 * built through a factory layered over the default. Only the implicit no-argument constructor
 * exists, so no layout id is passed to Fragment.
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

import app.cancelreturn.CancelOrderDetailsFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CancelOrderDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Copied from the flag check when the wrapper is created. It decides whether getContext still
     * returns the wrapper after the superclass context is gone.
     */
    public boolean hasHiltContext = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under double-checked locking. The first caller builds the manager, and
        // every later call reuses it to return the same component.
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
        // Re-attaching to a different activity than the one behind the existing wrapper fails
        // here. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CancelOrderDetailsFragmentInjector injector = (CancelOrderDetailsFragmentInjector) generatedComponent();
            CancelOrderDetailsFragment fragment = (CancelOrderDetailsFragment) this;
            injector.injectCancelOrderDetailsFragment();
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
        // The flag keeps injection to the first onAttach call, whichever overload arrives first.
        // Repeated calls leave injected fields as they are.
        if (!this.injected) {
            this.injected = true;
            CancelOrderDetailsFragmentInjector injector = (CancelOrderDetailsFragmentInjector) generatedComponent();
            CancelOrderDetailsFragment fragment = (CancelOrderDetailsFragment) this;
            injector.injectCancelOrderDetailsFragment();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null. Without the stored flag set, the method
        // answers null instead of the old wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to the component's fragment factory as its delegate, so
        // ViewModel creation uses both.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
