/*
 * Wraps a fragment so it can be passed where a zero-argument function is expected; every call
 * yields that fragment.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentWrapper(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment{
        return fragment
    }
}
