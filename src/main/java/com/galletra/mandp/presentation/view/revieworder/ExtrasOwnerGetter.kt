/*
 * Yields the creation extras of a lazily resolved store owner, for use as an extras producer.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ExtrasOwnerGetter(
        private val orderLazy: Lazy<ViewModelStoreOwner>) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0), Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  /**
   * The owner is resolved on the first call. Owners without default extras yield
   * CreationExtras.Empty.
   */
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = (orderLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}
