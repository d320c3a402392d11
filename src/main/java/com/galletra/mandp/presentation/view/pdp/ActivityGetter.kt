/*
 * A zero-argument function that always returns the fragment it was constructed with.
 */
package com.galletra.mandp.presentation.view.pdp

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ActivityGetter(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
