/*
 * Invokes the wrapped OwnerFragmentGetter and casts its fragment to ViewModelStoreOwner, returned
 * as Any.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreOwnerCastProvider(private val provider: OwnerFragmentGetter) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = provider() as ViewModelStoreOwner
}
