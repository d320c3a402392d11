/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner is resolved lazily, as a
 * no-argument function.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ParentOrFragmentFactory(
        private val aboutFragment: Fragment,
        private val aboutLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /**
   * The owner's default factory takes precedence. The fragment's own default factory covers owners
   * that do not provide one.
   */
  override fun invoke(): ViewModelProvider.Factory = (aboutLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: aboutFragment.defaultViewModelProviderFactory
}
