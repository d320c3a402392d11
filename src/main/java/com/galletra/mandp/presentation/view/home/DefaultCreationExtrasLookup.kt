/*
 * Supplies CreationExtras for a view model lookup by reading a lazily resolved ViewModelStoreOwner
 * each time it is invoked.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLookup(
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val owner = ownerRef.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty, and all others hand back
        // their own default extras.
        val extras = if (owner !is HasDefaultViewModelProviderFactory) {
            CreationExtras.Empty
        } else {
            owner.defaultViewModelCreationExtras
        }
        return extras
    }
}
