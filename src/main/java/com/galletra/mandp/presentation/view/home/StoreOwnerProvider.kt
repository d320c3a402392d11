/*
 * Calls the FragmentSource and casts what it returns to ViewModelStoreOwner; a non-owner result
 * throws ClassCastException.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerProvider(private val source: FragmentSource) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return source() as ViewModelStoreOwner
    }
}
