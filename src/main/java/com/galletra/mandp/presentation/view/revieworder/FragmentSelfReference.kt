/*
 * A no-argument function that always yields the same captured fragment, for use as an owner
 * producer.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSelfReference(
        private val orderFragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = orderFragment
}
