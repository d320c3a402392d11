package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreResolver(private val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    /**
     * The result type is Any, so callers must cast it to the store type they need.
     */
    override fun invoke(): Any {
        // View model store of the lazily resolved owner
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
