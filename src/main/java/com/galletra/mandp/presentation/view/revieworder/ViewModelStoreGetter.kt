/*
 * Returns the ViewModelStore of the owner held in a Lazy. The owner is looked up on the first
 * call, not at construction.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(
        private val aboutLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = aboutLazy.value.viewModelStore
}
