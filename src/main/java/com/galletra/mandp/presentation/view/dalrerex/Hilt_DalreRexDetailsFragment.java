/*
 * Sets up dependency injection for DalreRexDetailsFragment. On attach, either onAttach overload
 * builds the context wrapper. Then, the first time only, it casts the component from
 * generatedComponent to DismissListener and calls dismiss. getContext and onGetLayoutInflater hand
 * out wrapped contexts from FragmentComponentManager instead of the host's, and
 * getDefaultViewModelProviderFactory wraps the framework's factory through
 * DefaultViewModelFactories.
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

import dalrerex.DismissListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of DalreRexDetailsFragment. It keeps a single wrapper and a single component
 * manager, built on first use.
 */
public abstract class Hilt_DalreRexDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * volatile lets the unlocked read in generatedComponent see a manager published by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so two threads that both saw null build only one manager.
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
        // Captured before initializeContextWrapper runs in this call, so the check below compares
        // against a wrapper made earlier, never one made now.
        FragmentContextWrapper contextWrapper2 = contextWrapper;
        // A retained instance attached to an activity other than the one its wrapper maps to
        // through FragmentComponentManager.findActivity fails here.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            // Set before the call, so the other onAttach overload or a later attach skips this
            // block.
            injected = true;
            DismissListener listener = (DismissListener) generatedComponent();
            DalreRexDetailsFragment fragment = (DalreRexDetailsFragment) this;
            listener.dismiss();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is needed here: the getContext override calls this method, so calling
      // it would recurse without end.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read just this once, when the wrapper is created.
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
        // A fresh wrapper is built around the given inflater on each call; contextWrapper is
        // neither used nor set here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless this is a DalreRexDetailsFragment.
      DismissListener listener = (DismissListener) generatedComponent();
      DalreRexDetailsFragment fragment = (DalreRexDetailsFragment) this;
      listener.dismiss();
    }
  }

  /**
   * Creates a new Hilt_DalreRexDetailsFragment.
   */
  public Hilt_DalreRexDetailsFragment() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_DalreRexDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // The flag is false until a wrapper exists, so a fragment never attached gets null; with the
    // flag true, a detached fragment gets the wrapper from its earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
