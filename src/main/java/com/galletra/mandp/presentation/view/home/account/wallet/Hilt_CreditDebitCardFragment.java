/*
 * Abstract Fragment base that creates a per-fragment component lazily and exposes the fragment's
 * context and layout inflater through wrappers bound to the fragment. On the first attach through
 * either onAttach overload, it builds the wrapper, casts the component to CardDeleteCallback and
 * calls delete on it. componentInjected keeps that call to one per instance, and componentManager
 * is created once under componentManagerLock. ViewModels are created through Hilt's fragment
 * factory.
 */
package com.galletra.mandp.presentation.view.home.account.wallet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.wallet.ui.CardDeleteCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CreditDebitCardFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, kept for the fragment's lifetime once built, and returned
     * by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is still null.
     */
    public final Object componentManagerLock = new Object();
    public boolean componentInjected;

    public Hilt_CreditDebitCardFragment() {
        this.componentInjected = false;
    }

    public Hilt_CreditDebitCardFragment(int i) {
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
        // After the manager is published through the volatile field, later callers return without
        // entering the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the component context, or null while detached unless contextReady is set.
     */
    @Override
    public final Context getContext() {
        // Returns the stored wrapper rather than the host context, so callers of getContext get a
        // context bound to this fragment.
        if (super.getContext() != null || contextReady) {
            ensureComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is derived from the host context once and then decides whether getContext
            // keeps working after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Fails with IllegalArgumentException when a fragment that already has a wrapper is
        // attached to a different activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is flipped before the call, so a throw from the cast or from delete does not
        // cause a retry on a later attach.
        if (!componentInjected) {
            componentInjected = true;
            CardDeleteCallback callback = (CardDeleteCallback) generatedComponent();
            CreditDebitCardFragment fragment = (CreditDebitCardFragment) this;
            callback.delete();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives views inflated for this fragment a fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            CardDeleteCallback callback = (CardDeleteCallback) generatedComponent();
            CreditDebitCardFragment fragment = (CreditDebitCardFragment) this;
            callback.delete();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the framework's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
