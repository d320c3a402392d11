/*
 * Hooks HistoryFragment into dependency injection. Either onAttach overload sets up the context
 * wrapper, and on the first attach only it casts the component from generatedComponent to
 * RetryListener and calls retry. That component comes from one FragmentComponentManager built
 * lazily under a lock. The wrapper, also built once, is what getContext returns, and
 * disableGetContextFix is read at the moment it is built.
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

import dalrerex.RetryListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HistoryFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Assigned only by initializeContextWrapper, and only while null, so nothing in this class
   * replaces it once set.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists; the check inside it keeps two racing
      // threads from each building one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
        // On a repeat attach, the old wrapper must map through FragmentComponentManager.findActivity to the same activity, or
        // checkArgument throws.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created only after the check, so the check sees the wrapper of an earlier
        // call, not this one.
        initializeContextWrapper();
        if (!injected) {
            // Set first, so the other onAttach overload, or any later attach, skips retry for this
            // instance.
            injected = true;
            RetryListener listener = (RetryListener) generatedComponent();
            HistoryFragment fragment = (HistoryFragment) this;
            listener.retry();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() avoids the getContext override, which calls this method and would
      // recurse.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to DefaultViewModelFactories.getFragmentFactory along
        // with this fragment, and callers get that helper's result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

@Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the supplied inflater in a new wrapper; contextWrapper is not involved.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      RetryListener listener = (RetryListener) generatedComponent();
      HistoryFragment fragment = (HistoryFragment) this;
      listener.retry();
    }
  }

  /**
   * Creates a new Hilt_HistoryFragment.
   */
  public Hilt_HistoryFragment() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_HistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // With the flag still false, as before any wrapper exists, a missing base context gives null;
    // once the flag is true, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
