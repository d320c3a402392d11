/*
 * Holds a fragment and hands back that exact instance each time it is invoked, with no lookup.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment{
        return fragment
    }
}
