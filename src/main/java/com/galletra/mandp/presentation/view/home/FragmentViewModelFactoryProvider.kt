/*
 * Yields the factory used to build view models, taken from the lazily resolved owner whenever that
 * owner can supply one.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryProvider(
    val fragmentRef: Fragment,
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerRef.value as ViewModelStoreOwner
        // Falls back to fragmentRef's default factory when the owner does not implement
        // HasDefaultViewModelProviderFactory, so one of the two factories is always returned.
        val factory = if (owner !is HasDefaultViewModelProviderFactory) {
            fragmentRef.defaultViewModelProviderFactory
        } else {
            owner.defaultViewModelProviderFactory
        }
        return factory
    }
}
