/*
 * Base fragment that sets up Hilt injection for the order confirmation screen. On the first attach
 * it wraps the host context, lazily builds a component manager, casts the generated component to
 * OrderConfirmationComponent and calls inject once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views go through the fragment's component. The
 * ViewModel factory is also routed through Hilt. initContextWrapper reads super.getContext(), so
 * it must run only after super.onAttach has set the host.
 */
package com.galletra.mandp.presentation.view.orderConfirmation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import orderconfirmation.OrderConfirmationComponent;

import com.galletra.mandp.presentation.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderConfirmationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then built once by initContextWrapper and reused by every later
     * getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before injecting, because both onAttach overloads can run for a single attach and
     * injection must happen only once.
     */
    public boolean injected = false;

    /**
     * Volatile so that the double-checked locking in generatedComponent never hands another thread
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper after the fragment is detached.
     */
    public boolean isHiltContext;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity. That happens when this
        // instance is reattached to a new host while its component is still tied to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderConfirmationComponent injector = (OrderConfirmationComponent) generatedComponent();
            // the cast only checks the concrete fragment type
            OrderConfirmationFragment fragment = (OrderConfirmationFragment) this;
            injector.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable
    Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views inflated here resolve bindings
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull
    Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderConfirmationComponent injector = (OrderConfirmationComponent) generatedComponent();
            // the cast only checks the concrete fragment type
            OrderConfirmationFragment fragment = (OrderConfirmationFragment) this;
            injector.inject();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // After detach super.getContext() is null. Null is returned then unless isHiltContext is
        // set, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build ViewModels requested without an
        // explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated Hilt Component for the Fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
