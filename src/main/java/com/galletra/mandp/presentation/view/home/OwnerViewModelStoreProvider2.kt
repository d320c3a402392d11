/*
 * Returns the ViewModelStore of the owner held in a Lazy, touching the Lazy first so the owner is
 * resolved on demand.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider2(
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0),
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore =
        (ownerRef.value as ViewModelStoreOwner).viewModelStore
}
