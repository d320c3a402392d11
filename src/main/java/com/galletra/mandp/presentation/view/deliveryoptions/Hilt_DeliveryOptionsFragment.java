/*
 * Routes this fragment's context, layout inflation and view model creation through a
 * fragment-level Hilt component, and makes one component call on first attach.
 * ensureContextWrapper builds the wrapped context lazily from the host context. getContext and
 * onGetLayoutInflater hand out that wrapper, so anything inflated from this fragment sees the
 * component. generatedComponent creates the FragmentComponentManager once under componentLock.
 * Both onAttach overloads share the injected flag, so DeliveryOptionsCallback.onAction runs at
 * most once per instance.
 */
package com.galletra.mandp.presentation.view.deliveryoptions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.deliveryoptions.ui.DeliveryOptionsCallback;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryOptionsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContextWrapper first runs, then reused on later calls; onAttach(Activity)
     * checks it against the incoming activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile, so a thread that skips the lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DeliveryOptionsFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, whose default onCreateView inflates that layout.
     */
    public Hilt_DeliveryOptionsFragment(int i8) {
        super(i8);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is off. For example,
        // after detach with contextFixDisabled false the caller gets null, while with it true the
        // wrapper made earlier is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment's default
        // provider can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity; attaching to a different activity
        // throws IllegalStateException with this message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The androidx onAttach(Context) can call onAttach(Activity), so this flag stops the
        // second entry from repeating the component call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement DeliveryOptionsCallback and this must be a
        // DeliveryOptionsFragment, or the casts throw ClassCastException.
        DeliveryOptionsCallback component = (DeliveryOptionsCallback) generatedComponent();
        DeliveryOptionsFragment fragment = (DeliveryOptionsFragment) this;
        component.onAction();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DeliveryOptionsCallback component = (DeliveryOptionsCallback) generatedComponent();
        DeliveryOptionsFragment fragment = (DeliveryOptionsFragment) this;
        component.onAction();
    }
}
