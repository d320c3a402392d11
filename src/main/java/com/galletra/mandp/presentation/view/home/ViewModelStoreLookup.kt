/*
 * Looks up the ViewModelStore of the owner held in the Lazy at call time, so the owner is resolved
 * only when the store is requested.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLookup(
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0),
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return (ownerRef.value as ViewModelStoreOwner).viewModelStore
    }
}
