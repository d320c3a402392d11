/*
 * Base fragment that sets up Hilt for the payment methods screen. On the first attach it wraps the
 * host context, lazily creates a component manager, casts the generated component to
 * PaymentEventListener and calls refresh once. Afterwards getContext and the layout inflater
 * return wrapped contexts, and ViewModel creation goes through Hilt's fragment factory.
 * initContextWrapper needs a non-null super.getContext(), so both attach paths call it after
 * super.onAttach.
 */
package com.galletra.mandp.presentation.view.payment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.payment.actions.PaymentEventListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PaymentMethodsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily on the first attach and reused after that; it is what getContext returns.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Guards the component call so it runs once per instance, even when both onAttach overloads
     * fire for one attach.
     */
    public boolean injected = false;

    /**
     * Volatile so that a manager published by one thread is fully visible to others under the
     * double-checked locking below.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * When true, the wrapper is still returned from getContext after super.getContext() has gone
     * null.
     */
    public boolean isHiltContext;

    public Hilt_PaymentMethodsFragment() {
    }

    /**
     * Passes the layout id to Fragment, which inflates it by default when the view is created.
     */
    public Hilt_PaymentMethodsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper only once. The flag is read from the same host context at that moment,
     * so calling this before attach would pass a null context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull
    Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for, since the component is bound to that first host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PaymentEventListener injector = (PaymentEventListener) generatedComponent();
            // the cast only checks the concrete fragment type
            PaymentMethodsFragment fragment = (PaymentMethodsFragment) this;
            injector.refresh();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable
    Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views with a wrapped context so they resolve bindings from this fragment's
        // component rather than the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull
    Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PaymentEventListener injector = (PaymentEventListener) generatedComponent();
            // the cast only checks the concrete fragment type
            PaymentMethodsFragment fragment = (PaymentMethodsFragment) this;
            injector.refresh();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null, and null is returned unless isHiltContext
        // keeps the old wrapper in use.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so injected ViewModels work without
        // passing a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated Hilt Component for the Fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation the lock is skipped, and the inner check keeps
        // racing threads from building two managers.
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
