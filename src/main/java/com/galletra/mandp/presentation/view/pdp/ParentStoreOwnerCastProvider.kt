/*
 * Calls the wrapped ParentFragmentGetter and casts the fragment it returns to ViewModelStoreOwner,
 * yielding it as Any.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ParentStoreOwnerCastProvider(private val provider: ParentFragmentGetter) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = provider() as ViewModelStoreOwner
}
