/*
 * Callback taking a string that navigates from the home fragment along the home-to-gift action;
 * the string is ignored and no arguments or options are passed.
 */
package com.galletra.mandp.presentation.view.home

import com.galletra.mandp.R
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class GiftNavigator(private val home: HomeFragment) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(dataText: String) {
        // Navigation controller looked up from the fragment
        home.findNavController().navigate(R.id.home_to_gift_fragment, null, null)
    }
}
