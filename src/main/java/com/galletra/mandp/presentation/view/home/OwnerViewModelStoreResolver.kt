package com.galletra.mandp.presentation.view.home

import androidx.activity.result.d_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreResolver(private val owner: Lazy<*>) : Lambda<Any>(0), Function0<Any> {

    /**
     * The result type is Any, so callers must cast it to the store type they need.
     */
    override fun invoke(): Any {
        // View model store of the lazily resolved owner
        return d_2.d(owner, "owner.viewModelStore")
    }
}
