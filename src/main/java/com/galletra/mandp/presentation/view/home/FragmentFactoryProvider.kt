/*
 * Picks the ViewModelProvider.Factory for a lazily created store owner each time it is invoked, so
 * the owner is resolved at the first call rather than at construction.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory{
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // The owner's default factory is used when it offers one; otherwise the fragment supplies
        // the factory, so a factory is returned whenever the cast succeeds.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
