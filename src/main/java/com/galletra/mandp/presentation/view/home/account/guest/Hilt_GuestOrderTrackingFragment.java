/*
 * Abstract Fragment base that builds a per-fragment component on first use, puts a context wrapper
 * between the fragment and its host, and makes one call on the component when the fragment first
 * attaches. generatedComponent creates the FragmentComponentManager lazily under a lock. Both
 * onAttach overloads build the wrapper through ensureComponentContext, then cast the component to
 * GuestTrackingComponent and call inject on it. getContext and onGetLayoutInflater hand out
 * wrappers instead of the host context, and ViewModel creation is routed through Hilt's fragment
 * factory.
 */
package com.galletra.mandp.presentation.view.home.account.guest;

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

import guesttracking.GuestTrackingComponent;

public abstract class Hilt_GuestOrderTrackingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext and kept after detach, so onAttach(Activity) can
     * compare it with the activity of a later attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Lets getContext keep returning the wrapper after the host context is gone; it is read from
     * FragmentGetContextFix when the wrapper is built.
     */
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected;

    public Hilt_GuestOrderTrackingFragment() {
        this.componentInjected = false;
    }

    public Hilt_GuestOrderTrackingFragment(int i) {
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
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // With no host context and contextReady false, this returns null as a plain Fragment
        // would; otherwise it builds the wrapper if needed and returns it in place of the host
        // context.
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
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise this
        // throws before the injection step runs.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set before the cast and call, so a later attach through either overload
        // skips them, even if the first attempt threw.
        if (!componentInjected) {
            componentInjected = true;
            GuestTrackingComponent component = (GuestTrackingComponent) generatedComponent();
            GuestOrderTrackingFragment fragment = (GuestOrderTrackingFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            GuestTrackingComponent component = (GuestTrackingComponent) generatedComponent();
            GuestOrderTrackingFragment fragment = (GuestOrderTrackingFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
