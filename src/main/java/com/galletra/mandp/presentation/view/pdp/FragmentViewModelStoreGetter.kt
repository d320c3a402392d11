/*
 * Returns the lazily resolved owner's ViewModelStore; the lazy's initializer runs on first access.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = ownerLazy.value.viewModelStore
}
