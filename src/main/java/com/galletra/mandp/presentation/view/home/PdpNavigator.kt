/*
 * Callback for a DataX item that copies its id into a bundle under "id" and navigates from the
 * home fragment along the home-to-pdp action.
 */
package com.galletra.mandp.presentation.view.home

import android.os.Bundle
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.DataX
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class PdpNavigator(private val home: HomeFragment) : Lambda<Unit>(1), (DataX) -> Unit {

    override fun invoke(data: DataX) {
        val id = data.id

        val bundle = Bundle()
        // The key string must match the one the destination reads its argument from.
        bundle.putString("id", id)

        // Navigation controller looked up from the fragment
        home.findNavController().navigate(R.id.home_to_pdp_fragment, bundle, null)
    }
}
