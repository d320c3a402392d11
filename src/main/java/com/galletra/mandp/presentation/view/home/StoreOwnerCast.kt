/*
 * Calls the FragmentSupplier on each invoke and casts the returned fragment to ViewModelStoreOwner
 * for view model lookup.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerCast(private val supplier: FragmentSupplier) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner{
        return supplier() as ViewModelStoreOwner
    }
}
