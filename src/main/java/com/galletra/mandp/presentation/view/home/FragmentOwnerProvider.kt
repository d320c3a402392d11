/*
 * Returns the fragment supplied by the FragmentProvider2 as a ViewModelStoreOwner, asking the
 * provider afresh on every call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    val provider: FragmentProvider2
) : Lambda<ViewModelStoreOwner>(0),
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
