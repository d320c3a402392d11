/*
 * Abstract Fragment base that gives the fragment its own lazily created component and a wrapped
 * context, then makes one call on that component when the fragment first attaches.
 * generatedComponent creates the FragmentComponentManager under a lock. Each onAttach overload
 * builds the wrapper, then casts the component to SignInReviewListener and calls onBagReviewed.
 * getContext returns the wrapper, onGetLayoutInflater clones the inflater over one, and ViewModels
 * come from Hilt's fragment factory.
 */
package com.galletra.mandp.presentation.view.home.account.signIn;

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

import account.signin.handlers.SignInReviewListener;

public abstract class Hilt_SignInFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * The wrapper that getContext returns; it is created on the first attach and not replaced
     * afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;

    // Generated Component
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time call on the component; it starts false in both constructors.
     */
    public boolean componentInjected;

    public Hilt_SignInFragment() {
        this.componentInjected = false;
    }

    public Hilt_SignInFragment(int i) {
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
        // The first read needs no lock because the field is volatile; only threads that see null
        // enter the synchronized block and check again.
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
        // Calling this before the first attach returns null unless contextReady is already true,
        // in which case the wrapper is built right here from the host context.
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
            // Fixed on the first build along with the wrapper, since later calls find
            // componentContext set and skip this block.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Stops a fragment instance that is still holding a wrapper for one activity from being
        // attached to another.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            SignInReviewListener listener = (SignInReviewListener) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            listener.onBagReviewed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment, so views inflated here see the
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            SignInReviewListener listener = (SignInReviewListener) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            listener.onBagReviewed();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
