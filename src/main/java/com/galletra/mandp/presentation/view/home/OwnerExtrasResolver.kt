/*
 * Looks up the creation extras of the lazily resolved store owner each time it is called.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerExtrasResolver(private val owner: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras{
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // Extras come from the owner when it has defaults, otherwise CreationExtras.Empty is
        // returned so callers never see null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
