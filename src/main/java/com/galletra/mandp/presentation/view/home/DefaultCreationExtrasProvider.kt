/*
 * Returns the default CreationExtras of a lazily resolved ViewModelStoreOwner each time it is
 * invoked.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // Reading ownerRef.value forces the Lazy on first use, so the owner is resolved only when
        // extras are first requested.
        val owner = ownerRef.value as ViewModelStoreOwner
        return if (owner !is HasDefaultViewModelProviderFactory) {
            CreationExtras.Empty
        } else {
            owner.defaultViewModelCreationExtras
        }
    }
}
