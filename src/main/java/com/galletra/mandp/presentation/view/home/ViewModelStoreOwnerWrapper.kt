/*
 * Exposes whatever the FragmentResolver returns as a ViewModelStoreOwner, calling the resolver
 * again and casting its result on each call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerWrapper(
    val resolver: FragmentResolver
) : Lambda<ViewModelStoreOwner>(0),
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = resolver.invoke() as ViewModelStoreOwner
}
