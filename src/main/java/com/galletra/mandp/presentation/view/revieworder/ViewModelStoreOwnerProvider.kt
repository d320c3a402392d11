/*
 * Presents the fragment from a FragmentSelfReference as a ViewModelStoreOwner, so it can feed the
 * lazy store and factory getters.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
        private val orderFragmentSelfReference: FragmentSelfReference) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * The cast succeeds because androidx Fragment is itself a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = orderFragmentSelfReference.invoke() as androidx.lifecycle.ViewModelStoreOwner
}
