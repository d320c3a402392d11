/*
 * Wires DalreRexFragment into dependency injection. The first attach, through either onAttach
 * overload, creates the context wrapper and casts the result of generatedComponent to
 * DalreRexInjector to call injectFragment; the injected flag keeps that to one call. Afterwards
 * getContext returns the wrapper, onGetLayoutInflater clones the inflater into a new wrapper, and
 * view models come from the factory returned by DefaultViewModelFactories.getFragmentFactory.
 */
package com.galletra.mandp.presentation.view.dalrerex;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dalrerex.DalreRexInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of DalreRexFragment. It builds one component manager and one context wrapper per
 * instance, each on first use.
 */
public abstract class Hilt_DalreRexFragment extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it stays true; nothing in this class sets it back, even across detach and re-attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Built with this fragment, at most once per instance, because only a thread still
          // seeing null under the lock gets here.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper2 = contextWrapper;
        // checkArgument throws when the instance is re-attached and FragmentComponentManager.findActivity of the existing wrapper is
        // not this activity.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check compares against the wrapper from an earlier call,
        // never one made in this call.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements DalreRexInjector.
            DalreRexInjector injector = (DalreRexInjector) generatedComponent();
            DalreRexFragment fragment = (DalreRexFragment) this;
            injector.injectFragment();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Goes through super.getContext() because getContext below calls this method; using the
      // override here would loop.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in together with this fragment, and callers
        // get the helper's result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

@Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper made here wraps the inflater itself and is not stored in contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      DalreRexInjector injector = (DalreRexInjector) generatedComponent();
      DalreRexFragment fragment = (DalreRexFragment) this;
      // This cast fails unless this is a DalreRexFragment.
      injector.injectFragment();
    }
  }

  /**
   * Creates a new Hilt_DalreRexFragment.
   */
  public Hilt_DalreRexFragment() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_DalreRexFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Before any wrapper exists disableGetContextFix is false, so an unattached fragment gets null
    // rather than a wrapper built on a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
