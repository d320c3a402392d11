/*
 * Invokes the wrapped FragmentGetter and casts the fragment to ViewModelStoreOwner, returned typed
 * as Any.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentStoreOwnerCastProvider(private val provider: FragmentGetter) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = provider() as ViewModelStoreOwner
}
