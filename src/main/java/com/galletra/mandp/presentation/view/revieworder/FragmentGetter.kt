/*
 * Returns the fragment it was built with on every call, so that fragment can serve as an owner
 * producer.
 */
package com.galletra.mandp.presentation.view.revieworder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetter(
        private val fragmentKoinPropertyProviding: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = fragmentKoinPropertyProviding
}
