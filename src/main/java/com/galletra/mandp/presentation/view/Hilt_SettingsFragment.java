/*
 * Hilt fragment base for SettingsFragment: a lazily built fragment component supplies a
 * RefreshListener whose onRefresh runs on the first attach only. The attached context is wrapped
 * once, and that wrapper backs getContext, while onGetLayoutInflater wraps its inflater. View
 * models come through Hilt's fragment factory layered over the base one.
 */
package com.galletra.mandp.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.account.ui.RefreshListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first initialization; afterwards every getContext call returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with contextWrapper, never before it.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile publication lets the unlocked null check in generatedComponent see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by whichever onAttach overload runs first, so the other never repeats the callback.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null base context yields null only while the fix is on; with the fix off, the wrapper
        // built earlier is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Only the first call does any work, and both values depend on the base context at
            // that moment.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads that both pass the first test build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or the state
        // check fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        // Members are injected only once per instance.
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the generated component implements
            // RefreshListener.
            RefreshListener callback = (RefreshListener) generatedComponent();
            // This cast also throws unless the instance is a SettingsFragment.
            SettingsFragment fragment = (SettingsFragment) this;
            callback.onRefresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no check against a previous attach.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RefreshListener callback = (RefreshListener) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            callback.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater, so inflated views resolve through this
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_SettingsFragment() {}

    public Hilt_SettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
