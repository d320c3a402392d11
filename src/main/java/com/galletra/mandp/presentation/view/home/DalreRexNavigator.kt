/*
 * Ignores its String argument and navigates from the held HomeFragment using the fixed action to
 * the DalreRex main destination.
 */
package com.galletra.mandp.presentation.view.home

import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import kotlin.jvm.internal.Lambda

class DalreRexNavigator(
    val me: HomeFragment
) : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(p1: String) {
        me.findNavController().navigate(R.id.action_accountFragment_to_dalreRexMainFragment)
    }
}
