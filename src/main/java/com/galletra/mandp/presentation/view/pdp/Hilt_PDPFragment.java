/*
 * Lets PDPFragment take part in dependency injection. Its component comes from a
 * FragmentComponentManager that generatedComponent builds on first call and reuses after. On the
 * first attach, through either onAttach overload, that component is cast to ActionCallback and
 * onAction runs. initializeContextWrapper builds, once, the wrapper that getContext returns, and
 * onGetLayoutInflater and getDefaultViewModelProviderFactory wrap the framework's inflater and
 * factory.
 */
package com.galletra.mandp.presentation.view.pdp;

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

import app.pdp.ui.ActionCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PDPFragment extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the single onAction call; nothing in this class clears it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // First test without locking, so calls after creation take no lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached by a thread that still sees null while holding the lock, so at most one
          // manager exists per instance.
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
        // Fails through checkArgument when this instance is attached again to an activity that FragmentComponentManager.findActivity
        // of the old wrapper does not match.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, which therefore compares this activity with a wrapper from an
        // earlier call.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            PDPFragment fragment = (PDPFragment) this;
            callback.onAction();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is required, because getContext calls this method and would recurse.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

@Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater passed in, not contextWrapper, in a new wrapper on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      // Cast fails with ClassCastException if the component does not implement ActionCallback.
      ActionCallback callback = (ActionCallback) generatedComponent();
      PDPFragment fragment = (PDPFragment) this;
      callback.onAction();
    }
  }

  /**
   * Creates a new Hilt_PDPFragment.
   */
  public Hilt_PDPFragment() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_PDPFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // The flag is false until a wrapper exists, so an unattached fragment gets null; after it is
    // read as true, the stored wrapper is returned even once detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
