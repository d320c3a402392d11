/*
 * Supplies creation extras for a view model: it resolves the lazily held store owner and returns
 * that owner's default extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityCreationExtrasGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
