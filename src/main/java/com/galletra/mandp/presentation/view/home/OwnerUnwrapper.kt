/*
 * Calls the FragmentWrapper and exposes its fragment as a ViewModelStoreOwner; the cast holds
 * because androidx Fragment implements that interface.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerUnwrapper(private val wrapper: FragmentWrapper) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner{
        return wrapper() as ViewModelStoreOwner
    }
}
