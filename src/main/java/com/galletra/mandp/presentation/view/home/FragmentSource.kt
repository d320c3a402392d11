/*
 * Acts as a zero-argument supplier that hands back the Fragment captured at construction on every
 * call.
 */
package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSource(
    val fragment: Fragment
) : Lambda<Fragment>(0),
    (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
