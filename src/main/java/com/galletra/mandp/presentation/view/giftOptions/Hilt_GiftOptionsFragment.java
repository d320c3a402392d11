package com.galletra.mandp.presentation.view.giftOptions;

import ag.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

import fg.b_2;

import app.delivery.ui.GiftOptionsComponent;

/**
 * Base for GiftOptionsFragment that handles dependency wiring. The cast in onAttach requires every
 * subclass to be that fragment.
 */
public abstract class Hilt_GiftOptionsFragment extends Fragment implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public volatile f componentManager;

    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GiftOptionsFragment() {
    }

    public Hilt_GiftOptionsFragment(int i8) {
        super(i8);
    }

    /**
     * Created lazily, once. Later calls keep the first wrapper even if the base context changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextFixDisabled = a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless contextFixDisabled is set. In that case the
        // previously built wrapper is still handed out.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // The volatile read plus the locked re-check guarantee a single manager, even when first
        // calls race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around itself and this fragment, so inflated views
        // resolve against this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails when reattached to another activity. The wrapper was built for the first one and
        // would otherwise point at a stale context.
        t3.b_2.j(viewComponentManager$FragmentContextWrapper == null || f.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against double injection, since androidx runs both onAttach overloads during one
        // attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        GiftOptionsComponent component = (GiftOptionsComponent) j();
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
        GiftOptionsComponent component = (GiftOptionsComponent) j();
        GiftOptionsFragment fragment = (GiftOptionsFragment) this;
        component.inject();
    }
}
