/*
 * Always returns the same Fragment it was built with, acting as a zero-argument supplier.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider2(
    val fragment: Fragment
) : Lambda<Fragment>(0),
    (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
