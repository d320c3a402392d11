/*
 * Exposes the fragment held by FragmentHolder as a ViewModelStoreOwner, calling the holder and
 * casting on every invoke.
 */
package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreOwnerUnwrapper(private val holder: FragmentHolder) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner{
        return holder() as ViewModelStoreOwner
    }
}
