/*
 * Exposes the fragment from a FragmentGetter as a ViewModelStoreOwner, which the lazy store
 * getters can then wrap.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerCast(
        private val fragmentKoinPropertyProviding: FragmentGetter) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * An androidx Fragment implements ViewModelStoreOwner, so this cast holds for any fragment that
   * a FragmentGetter returns.
   */
  override fun invoke(): ViewModelStoreOwner = fragmentKoinPropertyProviding.invoke() as androidx.lifecycle.ViewModelStoreOwner
}
