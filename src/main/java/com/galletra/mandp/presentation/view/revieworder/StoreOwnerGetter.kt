/*
 * Yields the ViewModelStore of a lazily resolved owner. The owner is resolved only when the store
 * is first needed.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerGetter(
        private val orderLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = orderLazy.value.viewModelStore
}
