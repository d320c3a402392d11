package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreSupplier(private val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    /**
     * Returns Any, so the caller has to cast the result to the store type it expects.
     */
    override fun invoke(): Any {
        // View model store of the lazily resolved owner
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
