/*
 * Resolves the owner lazy on each call and hands back its default CreationExtras if it implements
 * HasDefaultViewModelProviderFactory, otherwise the empty extras.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentCreationExtrasGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
