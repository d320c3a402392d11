/*
 * Resolves the creation extras for a view model by forcing the lazy store owner on each
 * invocation.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProvider(private val owner: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // An owner implementing HasDefaultViewModelProviderFactory contributes its default extras;
        // otherwise the empty extras are returned instead of null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
