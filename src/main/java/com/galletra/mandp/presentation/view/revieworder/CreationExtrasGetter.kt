/*
 * Supplies the CreationExtras for a view model from a store owner that is resolved lazily, as a
 * no-argument function.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(
        private val aboutLazy: Lazy<ViewModelStoreOwner>) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0), Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  /**
   * An owner that does not implement HasDefaultViewModelProviderFactory gives CreationExtras.Empty
   * instead of throwing.
   */
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = (aboutLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}
