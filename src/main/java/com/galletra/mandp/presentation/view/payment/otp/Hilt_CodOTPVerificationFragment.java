/*
 * Handles dependency injection for CodOTPVerificationFragment. When attached, through either
 * onAttach overload, it builds the fragment's context wrapper. Only the first time, it also casts
 * the generatedComponent result to OtpListener and calls onOtpReady. The component comes from a
 * FragmentComponentManager created lazily behind componentManagerLock. getContext returns the
 * stored wrapper, guarded by the disableGetContextFix flag read when the wrapper was built.
 */
package com.galletra.mandp.presentation.view.payment.otp;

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

import otp.OtpListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CodOTPVerificationFragment extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * volatile so the unsynchronized first read in generatedComponent sees a manager completely set
   * by any other thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock; without it, two threads passing the outer check together
        // would each build a manager.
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
        // Re-attaching is accepted only when FragmentComponentManager.findActivity of the current wrapper is this activity. A
        // retained instance moved to another activity fails here.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check so that the check tests a wrapper from an earlier call, not one
        // built now.
        initializeContextWrapper();
        if (!injected) {
            // Flag goes up before onOtpReady runs, so the second onAttach overload or a later
            // attach does not call it again.
            injected = true;
            OtpListener listener = (OtpListener) generatedComponent();
            CodOTPVerificationFragment fragment = (CodOTPVerificationFragment) this;
            listener.onOtpReady();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Must use super.getContext(): getContext calls this method, so it would call itself
      // forever.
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
        // The inflater is cloned into a new wrapper built around it on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      OtpListener listener = (OtpListener) generatedComponent();
      CodOTPVerificationFragment fragment = (CodOTPVerificationFragment) this;
      listener.onOtpReady();
    }
  }

  /**
   * Creates a new Hilt_CodOTPVerificationFragment.
   */
  public Hilt_CodOTPVerificationFragment() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_CodOTPVerificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null for a missing base context only while the flag is false; since the flag is
    // false until a wrapper exists, an unattached fragment gets null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
