/*
 * Shows one store's details in three steps: onCreate hides the bottom navigation and reads the
 * Store from the arguments, onCreateView inflates the binding, and onViewCreated fills the views
 * and wires the back, returns-link and map clicks. mStoreDetails and dataBinding are lateinit, so
 * onViewCreated relies on both earlier steps having set them. If there is no argStoreDetails
 * entry, the first read of mStoreDetails throws.
 */
package com.galletra.mandp.presentation.view.myOrders

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding.OrderDetailsShipmentBaseBinding
import app.orders.ui.NavigateBackAction2
import app.orders.ui.OpenStoreMapAction
import app.orders.ui.StoreReturnsSpan
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.stores.Store
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.Utils
import extensions.bindClick

/**
 * The pickup store picked in the return-to-store sheet (argStoreDetails): its address, opening
 * hours and WhatsApp number, the returns link and the button that opens it on the map.
 */
class StoreDetailsFragment : Fragment() {
    lateinit var dataBinding: OrderDetailsShipmentBaseBinding
    @JvmField var navController: NavController? = null

    /** Read from argStoreDetails in onCreate; the views and the map action read it. */
    lateinit var mStoreDetails: Store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        arguments?.let {
            // The cast assumes that the entry holds a Store; any other type makes it fail.
            if (it.containsKey("argStoreDetails")) mStoreDetails = it.get("argStoreDetails") as Store
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller comes from this fragment's own view, not from a parent's.
        navController = view.findNavController()
        dataBinding.toolbarBinding.toolbarTitle.text = mStoreDetails.name
        dataBinding.toolbarBinding.toolbarBackButton.bindClick(NavigateBackAction2(this))
        // Null parts are dropped, but empty strings are kept: address1 "12 Main St", address2 null
        // and city "Dubai" give "12 Main St, Dubai".
        dataBinding.tvLocation.text =
            listOfNotNull(mStoreDetails.address1, mStoreDetails.address2, mStoreDetails.city).joinToString(", ")
        dataBinding.tvHoursValue.text = mStoreDetails.store_hours
        dataBinding.tvWhatsappValue.text = mStoreDetails.phone
        // Only the underlined "read more" part opens the returns page.
        val link = Utils.INSTANCE.getUnderlineText(getString(R.string.read_more))
        // The span covers the whole underlined text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended after it out of the span.
        link.setSpan(StoreReturnsSpan(this), 0, link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method, the text view does not pass taps on to its spans.
        dataBinding.tvReturnsOption.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvReturnsOption.text = SpannableStringBuilder().append(link).append(" ")
            .append(getString(R.string.about_return_and_exchange_policy))
        dataBinding.btnStoreMapDetails.bindClick(OpenStoreMapAction(this))
    }
}
