/*
 * Gives this fragment a context wrapped around a fragment-level Hilt component, hands that wrapper
 * out from getContext and from the layout inflater, and swaps in Hilt's view model factory. The
 * wrapper is created lazily by ensureContextWrapper, and the component manager is created once
 * through double-checked locking on componentLock. On attach, either overload casts the component
 * to GiftOptionsComponent and calls inject. The injected flag ensures this happens only on the
 * first attach of an instance.
 */
package com.galletra.mandp.presentation.view.giftOptions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.delivery.ui.GiftOptionsComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GiftOptionsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the unwrapped host context on first need and kept afterwards, so later attaches
     * reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile pairs with the locked creation in generatedComponent, so readers outside the lock
     * never see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; once true, later attaches skip the inject call.
     */
    public boolean injected = false;

    public Hilt_GiftOptionsFragment() {
    }

    public Hilt_GiftOptionsFragment(int i8) {
        super(i8);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both the wrapper and the fix flag come from super.getContext(), because this class's
            // own getContext returns the wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once detached, super.getContext() is null. The result is then null unless
        // contextFixDisabled is true, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that two threads which both saw null end up with
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapped context, so views inflated for this fragment get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; otherwise it
        // throws IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Needed because onAttach(Context) in androidx can also call onAttach(Activity) for the
        // same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts throw ClassCastException unless the component is a GiftOptionsComponent and
        // this is a GiftOptionsFragment.
        GiftOptionsComponent component = (GiftOptionsComponent) generatedComponent();
        GiftOptionsFragment fragment = (GiftOptionsFragment) this;
        component.inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GiftOptionsComponent component = (GiftOptionsComponent) generatedComponent();
        GiftOptionsFragment fragment = (GiftOptionsFragment) this;
        component.inject();
    }
}
