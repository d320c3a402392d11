/*
 * Connects AddPaymentCard to dependency injection. generatedComponent lazily builds a
 * FragmentComponentManager, once per instance, and returns its component. On the first attach,
 * through either onAttach overload, that component is cast to AddPaymentCardInjector and
 * injectAddPaymentCard runs. getContext then returns the context wrapper made in
 * initializeContextWrapper, while onGetLayoutInflater and getDefaultViewModelProviderFactory pass
 * their framework objects through Hilt helpers.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;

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

import payment.AddPaymentCardInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddPaymentCard extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it stays true for the life of the instance; nothing here sets it back.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Unlocked first test; when the manager already exists, no lock is taken.
    if (componentManager == null) {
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
        // A second attach passes only if the existing wrapper maps through FragmentComponentManager.findActivity to this same
        // activity. Otherwise checkArgument throws.
        Preconditions.checkArgument(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after the check, so the check only ever compares against a wrapper made before
        // this call.
        initializeContextWrapper();
        if (!injected) {
            // Marked before the injection call so both overloads together inject once.
            injected = true;
            AddPaymentCardInjector injector = (AddPaymentCardInjector) generatedComponent();
            AddPaymentCard card = (AddPaymentCard) this;
            injector.injectAddPaymentCard();
        }
    }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // The base context is read with super.getContext(), since the getContext override calls back
      // into this method.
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
        // cloneInContext returns a new inflater bound to a wrapper built around the original; the
        // fragment's stored wrapper plays no part.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
@Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      AddPaymentCardInjector injector = (AddPaymentCardInjector) generatedComponent();
      AddPaymentCard card = (AddPaymentCard) this;
      injector.injectAddPaymentCard();
    }
  }

  /**
   * Creates a new Hilt_AddPaymentCard.
   */
  public Hilt_AddPaymentCard() {
    super();
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment(int).
   */
  public Hilt_AddPaymentCard(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // An unattached fragment gets null while the flag is false, which it is until the first
    // wrapper exists; with the flag true, the stored wrapper comes back even if detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

}
