/*
 * Chooses the ViewModelProvider.Factory for a view model backed by a lazily resolved owner, with
 * the fragment's default factory as the fallback.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFactoryFragmentFallback(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory{
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // Forcing the lazy value happens on the line above, so a non-store-owner value throws
        // ClassCastException before either factory is consulted.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
