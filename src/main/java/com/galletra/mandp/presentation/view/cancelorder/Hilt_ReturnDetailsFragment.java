/*
 * Injects the ReturnDetailsFragment subclass. onAttach wraps the host context, lazily creates a
 * FragmentComponentManager, and injects through ReturnDetailsFragmentInjector, skipping injection
 * once it has happened. The wrapper built on attach is what getContext returns and what inflaters
 * are cloned onto, and ViewModels are produced through a factory wrapped around the default. There
 * is no layout-id constructor here, only the implicit no-argument one.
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

import app.cancelreturn.ReturnDetailsFragmentInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReturnDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the one wrapper made from the host context. Once set it is kept, which is why a
     * re-attach must be to the same activity.
     */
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

    @Override
    public final Object generatedComponent() {
        // The double null check with the lock in between yields exactly one manager per instance,
        // even if called from several threads.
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
        // With no wrapper yet, the check passes. With one, its activity must be the attaching
        // activity, or the check fails with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ReturnDetailsFragmentInjector injector = (ReturnDetailsFragmentInjector) generatedComponent();
            ReturnDetailsFragment fragment = (ReturnDetailsFragment) this;
            injector.injectReturnDetailsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a wrapper bound to this fragment, so views inflated through
        // it are tied to the fragment rather than the host alone.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Only the first attach injects. The flag is set before the injector call, so a second
        // onAttach overload sees it and returns.
        if (!this.injected) {
            this.injected = true;
            ReturnDetailsFragmentInjector injector = (ReturnDetailsFragmentInjector) generatedComponent();
            ReturnDetailsFragment fragment = (ReturnDetailsFragment) this;
            injector.injectReturnDetailsFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless the flag captured at wrapper creation says
        // to keep returning the wrapper.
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
