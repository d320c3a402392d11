/*
 * Abstract Fragment base that sets up a lazily created component for the fragment, returns a
 * fragment-bound context wrapper from getContext, and clones the layout inflater over such a
 * wrapper. On first attach, whichever onAttach overload runs first builds the wrapper, casts the
 * component to NavigationCallback and calls goBack on it. The componentInjected flag keeps that
 * call to one per instance. The ViewModel factory comes from Hilt's fragment factory.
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

import app.wallet.ui.NavigationCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StoreCreditFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and reused afterwards; onAttach(Activity) reads it before
     * rebuilding to verify the activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads to keep the call on the component to a single run.
     */
    public boolean componentInjected;

    public Hilt_StoreCreditFragment() {
        this.componentInjected = false;
    }

    public Hilt_StoreCreditFragment(int i) {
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
        // Checks once without the lock and once with it, so concurrent first calls still produce a
        // single manager.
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
        // Either a host context is present or contextReady allows the wrapper to be returned
        // without one; in both cases the wrapper is built if still missing.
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
            // Not recalculated on later attaches, because this block only runs while
            // componentContext is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // The old wrapper is read before ensureComponentContext, because that method keeps an
        // existing wrapper and would otherwise hide a change of activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            NavigationCallback callback = (NavigationCallback) generatedComponent();
            StoreCreditFragment fragment = (StoreCreditFragment) this;
            callback.goBack();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment then uses a wrapper bound to the fragment instead of the
        // bare context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so the flag is usually set by the time this runs.
        if (!componentInjected) {
            componentInjected = true;
            NavigationCallback callback = (NavigationCallback) generatedComponent();
            StoreCreditFragment fragment = (StoreCreditFragment) this;
            callback.goBack();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
