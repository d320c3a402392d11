/*
 * Wraps a fragment as a zero-argument function that returns the same instance on every call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentGetter(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment{
        return fragment
    }
}
