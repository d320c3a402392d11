/*
 * Returns creation extras for a view model, reading the lazy owner when invoked rather than at
 * construction.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerExtrasFallback(private val owner: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras{
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // The owner's default extras win when it offers them; other owners fall back to
        // CreationExtras.Empty.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
