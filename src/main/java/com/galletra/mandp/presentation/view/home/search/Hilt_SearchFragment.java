/*
 * Supplies Hilt component plumbing to the search fragment subclass. Attaching wraps the host
 * context and builds one FragmentComponentManager on first use. Its component is cast to
 * SearchCompletionListener and onSearchCompleted is called at most once per instance. getContext
 * returns the wrapped context, inflation uses a wrapped clone, and the default ViewModel factory
 * is passed through Hilt. Each lifecycle override calls super first, so the framework context is
 * set before it is wrapped.
 */
package com.galletra.mandp.presentation.view.home.search;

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

import app.search.suggestions.SearchCompletionListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Created on first need and kept for the life of this instance. A reattach to another Activity
    * is refused in onAttach(Activity) instead of replacing it.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_SearchFragment() {
   }

   public Hilt_SearchFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Context getContext() {
      // Example: super.getContext() null with contextReady false returns null. super.getContext()
      // null with contextReady true skips creation, since the wrapper already exists, and returns
      // the old wrapper.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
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
         // Marked before the component is fetched, so neither onAttach overload repeats the call.
         // This includes the nested call AndroidX makes from onAttach(Context) into
         // onAttach(Activity).
         this.injected = true;
         SearchCompletionListener component = (SearchCompletionListener)this.generatedComponent();
         SearchFragment fragment = (SearchFragment)this;
         component.onSearchCompleted();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         SearchCompletionListener component = (SearchCompletionListener)this.generatedComponent();
         SearchFragment fragment = (SearchFragment)this;
         component.onSearchCompleted();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated from this clone get a context wrapping the inflater's own, tied to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Unsynchronized fast path; the second check under componentLock keeps concurrent first
      // calls from creating two managers.
      if (this.componentManager == null) {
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
