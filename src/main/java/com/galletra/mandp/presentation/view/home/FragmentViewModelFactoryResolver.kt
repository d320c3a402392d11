/*
 * Resolves which ViewModelProvider.Factory to use each time it is called, preferring the default
 * factory of the owner held in the Lazy.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryResolver(
    val fragmentRef: Fragment,
    val ownerRef: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerRef.value as ViewModelStoreOwner
        // An owner lacking HasDefaultViewModelProviderFactory cannot provide a factory, so the
        // default factory of the fragment passed in at construction is used.
        val factory = if (owner !is HasDefaultViewModelProviderFactory) {
            fragmentRef.defaultViewModelProviderFactory
        } else {
            owner.defaultViewModelProviderFactory
        }
        return factory
    }
}
