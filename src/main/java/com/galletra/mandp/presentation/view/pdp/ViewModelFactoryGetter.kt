/*
 * Selects the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise uses
 * the fragment's default factory.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryGetter(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    /**
     * Accessing ownerLazy.value builds the owner on the first call and reuses it afterwards.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
