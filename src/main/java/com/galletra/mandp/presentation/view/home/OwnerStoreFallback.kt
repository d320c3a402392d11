package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreFallback(private val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any{
        // View model store of the lazily resolved owner
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
