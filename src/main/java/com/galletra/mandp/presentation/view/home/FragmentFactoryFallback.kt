/*
 * Returns the view model factory for a lazily resolved store owner, preferring the owner's own
 * default factory over the fragment's, and reads the lazy value on every call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentFactoryFallback(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory{
        // Store owner behind the lazy delegate
        val storeOwner = owner.value as ViewModelStoreOwner
        // If the lazy value is not a ViewModelStoreOwner, the cast above throws ClassCastException
        // before this fallback is reached.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
