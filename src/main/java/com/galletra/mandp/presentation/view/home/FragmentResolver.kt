/*
 * Exposes a fragment through a no-argument function; every invocation returns the instance given
 * at construction.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentResolver(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment{
        return fragment
    }
}
