/*
 * Gives the subcategory fragment subclass a Hilt fragment component. The first attach wraps the
 * host context, lazily creates one FragmentComponentManager, casts its component to
 * SubCategoryFragmentListener and calls initialize. A guard keeps that call to at most once per
 * instance. getContext returns the wrapped context and the layout inflater is cloned with a
 * wrapper, while ViewModel creation goes through Hilt's default fragment factory.
 */
package com.galletra.mandp.presentation.view.home.categories.subCategory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import subcategory.SubCategoryFragmentListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SubCategoryFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads. AndroidX's onAttach(Context) calls onAttach(Activity) when
    * the host is an Activity, and this flag stops the second pass from calling initialize again.
    */
   public boolean injected = false;

   public Hilt_SubCategoryFragment() {
   }

   public Hilt_SubCategoryFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // Built only while componentContext is null, so later calls keep the first wrapper;
         // nothing here resets it on detach.
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrappedContext = this.componentContext;
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Injection runs only once per instance.
      if (!this.injected) {
         // Because the flag is set before initialize is called, an exception from that call is not
         // retried on a later attach.
         this.injected = true;
         SubCategoryFragmentListener component = (SubCategoryFragmentListener)this.generatedComponent();
         SubCategoryFragment fragment = (SubCategoryFragment)this;
         component.initialize();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         SubCategoryFragmentListener component = (SubCategoryFragmentListener)this.generatedComponent();
         SubCategoryFragment fragment = (SubCategoryFragment)this;
         component.initialize();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning leaves the framework inflater as it was; only views inflated through this clone
      // see a context wrapped with this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Lazily creates the manager; the volatile read skips the lock once it is set.
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is handed to Hilt's fragment factory as the delegate it wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
