/*
 * Abstract Fragment base that builds a component for the fragment on first use and places wrappers
 * around the fragment's context and layout inflater. When the fragment first attaches, either
 * onAttach overload builds the wrapper through ensureComponentContext, casts the component to
 * ActionCallback and calls onAction once. The volatile componentManager and its lock make
 * component creation lazy and single. The ViewModel factory is obtained from Hilt's fragment
 * factory.
 */
package com.galletra.mandp.presentation.view.home.account.signUp;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.signup.ActionCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SignUpFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureComponentContext runs; getContext and the onAttach(Activity) check
     * both depend on it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When set, getContext returns the wrapper even while the fragment has no host context.
     */
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true it is never reset here, so the call on the component happens at most once per
     * fragment instance.
     */
    public boolean componentInjected;

    public Hilt_SignUpFragment() {
        this.componentInjected = false;
    }

    public Hilt_SignUpFragment(int i) {
        super(i);
        this.componentInjected = false;
    }

    /**
     * Generated component
     *
     * @return Generated Component
     */
    @Override
    public final Object generatedComponent() {
        // Lazy double-checked creation: the cheap volatile check comes first, and the locked check
        // makes sure only one manager is ever stored.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which owns the component itself.
        return componentManager.generatedComponent();
    }

    /**
     * Returns the component context, or null while detached unless contextReady is set.
     */
    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextReady false this returns
        // null, and with it true it still returns the stored wrapper.
        if (super.getContext() != null || contextReady) {
            ensureComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built from the host context at the moment of the first attach; the cast matches what
            // getContext hands out.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Checked before ensureComponentContext, so a wrapper from an earlier attach is compared
        // against the new activity before anything is rebuilt or injected.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment fragment = (com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment) this;
            callback.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned clone inflates over a wrapper tied to this fragment instead of the
        // inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Shares the componentInjected flag with the Activity overload, so whichever runs first
        // makes the call and the other skips it.
        if (!componentInjected) {
            componentInjected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment fragment = (com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment) this;
            callback.onAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
