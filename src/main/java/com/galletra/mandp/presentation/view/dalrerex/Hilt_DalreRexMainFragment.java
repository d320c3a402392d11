/*
 * Adds dependency injection to DalreRexMainFragment on top of MyOrdersBaseFragment; each onAttach
 * overload and onGetLayoutInflater first calls that class's version. The first onAttach, of either
 * overload, builds the context wrapper, then casts the generatedComponent result to CloseListener
 * and calls close; later attaches skip that step. getContext and onGetLayoutInflater give out
 * FragmentComponentManager wrappers, and getDefaultViewModelProviderFactory routes through
 * DefaultViewModelFactories.
 */
package com.galletra.mandp.presentation.view.dalrerex;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.galletra.mandp.presentation.view.myOrders.MyOrdersBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dalrerex.CloseListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of DalreRexMainFragment, built on MyOrdersBaseFragment. It keeps one wrapper and
 * one component manager per instance.
 */
public abstract class Hilt_DalreRexMainFragment extends MyOrdersBaseFragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * volatile, because generatedComponent reads it outside componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Only the thread that still finds null inside the lock creates the manager, so there is one
      // per instance.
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
        // Read before initializeContextWrapper runs, so the check sees only a wrapper made before
        // this call.
        FragmentContextWrapper contextWrapper2 = contextWrapper;
        // A repeat attach must resolve through FragmentComponentManager.findActivity to this same activity, or checkArgument throws.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            // Flipped before close is called, so if close throws, a later attach does not call it
            // again.
            injected = true;
            CloseListener listener = (CloseListener) generatedComponent();
            DalreRexMainFragment fragment = (DalreRexMainFragment) this;
            listener.close();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() directly; the getContext override calls this method and would
      // recurse.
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
        // Builds its own wrapper around the inflater each time, leaving contextWrapper untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      CloseListener listener = (CloseListener) generatedComponent();
      DalreRexMainFragment fragment = (DalreRexMainFragment) this;
      listener.close();
    }
  }


  @Override
  public final Context getContext() {
    // Null only when the base context is null and the flag is false; the flag is false before the
    // first wrapper, so an unattached fragment gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
