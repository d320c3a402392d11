/*
 * Adapts a FragmentGetter into a ViewModelStoreOwner supplier, fetching and casting the fragment
 * anew on every call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerCaster(private val getter: FragmentGetter) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner{
        return getter() as ViewModelStoreOwner
    }
}
