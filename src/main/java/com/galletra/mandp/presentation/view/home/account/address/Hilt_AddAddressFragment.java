/*
 * Base of AddAddressFragment that links it to its dependency component. generatedComponent creates
 * the component manager lazily. getContext and onGetLayoutInflater both hand out wrapped contexts
 * so lookups reach that component. On the first attach the component is cast to
 * AddAddressFragment_GeneratedInjector and injectAddAddressFragment is called. Both onAttach
 * overloads share componentInjected, so this happens once per instance, and view models come
 * through a factory wrapped by the component.
 */
package com.galletra.mandp.presentation.view.home.account.address;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for AddAddressFragment. It creates its component on demand, exposes a wrapped
 * context, and runs the one-time attach step.
 */
public abstract class Hilt_AddAddressFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once in ensureComponentContext from the host context and reused for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds what FragmentGetContextFix reports for the host context; once true, getContext returns
     * componentContext even without a host.
     */
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the injector runs once per instance.
     */
    public boolean componentInjected;

    public Hilt_AddAddressFragment() {
        this.componentInjected = false;
    }

    public Hilt_AddAddressFragment(int i) {
        // Fragment(int) inflates this layout from its default onCreateView.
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
        // Double-checked locking on a volatile field: the outer read skips the lock once built,
        // and the inner check stops two threads from each creating a manager.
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
        if (super.getContext() != null || contextReady) {
            ensureComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built only while componentContext is null, so a re-attach keeps the first wrapper;
            // onAttach(Activity) checks that the activity is the same.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // componentContext is null on a first attach, so this passes; later its activity must
        // match the new one, or checkArgument throws with this message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((AddAddressFragment_GeneratedInjector) generatedComponent()).injectAddAddressFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this inflater and fragment, so they can resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so one attach can reach both overloads; this flag stops a second injection.
        if (!componentInjected) {
            componentInjected = true;
            ((AddAddressFragment_GeneratedInjector) generatedComponent()).injectAddAddressFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory can be built from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
