package com.galletra.mandp.presentation.view.home

import androidx.activity.result.d_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreSupplier(private val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    /**
     * Declared as Any, so the caller has to cast the result to the expected store type.
     */
    override fun invoke(): Any{
        // View model store of the lazily resolved owner
        return d_2.d(owner, "owner.viewModelStore")
    }
}
