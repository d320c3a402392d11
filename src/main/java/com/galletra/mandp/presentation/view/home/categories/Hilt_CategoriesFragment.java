/*
 * Connects CategoriesFragment to Hilt dependency injection. On attach it wraps the host context in
 * a FragmentContextWrapper, creates the fragment component on demand and injects once. getContext
 * and onGetLayoutInflater hand out the wrapped context so views see that component, and the
 * view-model factory is replaced with Hilt's fragment factory. componentContext, componentManager
 * and injected are the shared state, and the wrapper must exist before getContext returns anything
 * but null.
 */
package com.galletra.mandp.presentation.view.home.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import categories.CategoriesFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CategoriesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * True only when FragmentGetContextFix is disabled; in that case getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and the
     * other skips it.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public Hilt_CategoriesFragment() {
    }

    public Hilt_CategoriesFragment(int i) {
        super(i);
    }

    // Wraps the host context once so that injection sees the fragment's component
    public final void initContextWrapper() {
        // Only the first call wraps the context; later calls keep the existing wrapper, which is
        // why onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates a single FragmentComponentManager
        // even when threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() != null || this.contextReady) {
            initContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {


        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);

        // Cloning the inflater with the wrapper gives every view inflated through it a context
        // tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper fragmentContextWrapper = this.componentContext;

        // Fails if the fragment is attached again to a different activity, because the stored
        // wrapper still belongs to the first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            CategoriesFragment_GeneratedInjector injector = (CategoriesFragment_GeneratedInjector) generatedComponent();
            CategoriesFragment fragment = (CategoriesFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            CategoriesFragment_GeneratedInjector injector = (CategoriesFragment_GeneratedInjector) generatedComponent();
            CategoriesFragment fragment = (CategoriesFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the framework default so that view models with injected
        // constructor arguments can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null until initContextWrapper first runs, then set once for the life of this fragment
     * instance.
     */
    public FragmentContextWrapper componentContext;
}
