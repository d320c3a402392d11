package com.galletra.mandp.presentation.view.home

import a8.b_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLookup(
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val owner = b_2.f(ownerRef)
        // Extras come from the owner only when it supplies defaults, and every other owner yields
        // CreationExtras.Empty.
        val extras = if (owner !is HasDefaultViewModelProviderFactory) {
            CreationExtras.Empty
        } else {
            owner.getDefaultViewModelCreationExtras()
        }
        return extras
    }
}
