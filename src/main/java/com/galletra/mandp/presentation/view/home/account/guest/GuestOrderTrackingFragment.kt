/*
 * Lets a guest look up an order by email and order number, then opens the matching order details
 * screen. Text watchers keep email and orderNo in step with the two inputs, and the track button
 * checks the email format before asking OrdersViewModel for the order. Observers registered in
 * onCreate navigate when details arrive, passing both values in a bundle, and show any message as
 * a warning snackbar. A view-scoped observer disables the button while booleanLiveData is true.
 */
package com.galletra.mandp.presentation.view.home.account.guest

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrackOrderBindingBase
import extensions.setSafeOnClickListener
import app.di.AppPreferences

@AndroidEntryPoint
class GuestOrderTrackingFragment : Hilt_GuestOrderTrackingFragment() {
    lateinit var dataBinding: TrackOrderBindingBase
    lateinit var navController: NavController

    val ordersViewModel: OrdersViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Latest text of the email and order inputs, written by the watchers below; the navigation
     * bundle carries whatever these hold when the details arrive.
     */
    var email: String = ""
    var orderNo: String = ""

    companion object {
        const val INITIAL_VALUE = 0
    }

    /*Life Cycles*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so the observer outlives view recreation. The
        // isInitialized check skips results that arrive before onCreateView has set dataBinding,
        // and a null result or null shipments list leads to no navigation.
        ordersViewModel.orderDetailsLiveData.observe(this) {
            if (this::dataBinding.isInitialized && it != null) {
                val shipments = it.shipments
                if (shipments != null) {
                    val bundle = bundleOf(
                        "argOrderNo" to orderNo,
                        "argEmail" to email,
                        "argCallFromGuestOrder" to true
                    )
                    // More than one shipment goes to the per-shipment screen; a single shipment or
                    // an empty list goes to the plain order details screen.
                    if (shipments.size > 1) {
                        navController.navigate(
                            R.id.action_guestOrderTrackingFragment_to_orderDetailsShipmentFragment,
                            bundle
                        )
                    } else {
                        navController.navigate(
                            R.id.action_guestOrderTrackingFragment_to_orderDetailsFragment,
                            bundle
                        )
                    }
                }
            }
        }

        // Null messages are ignored, and a non-null one is shown on rootLayout through the host
        // activity, which is cast to MainActivity.
        ordersViewModel.stringLiveData.observe(this) { message ->
            if (this::dataBinding.isInitialized) message?.let {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.rootLayout,
                    message,
                    false
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_order_tracking, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        if (MainActivity.intentPath.isNotEmpty()) {
            (activity as MainActivity).bottomNavigation?.setSelectedItemId(R.id.nav_graph_account)
        }

        dataBinding.innerToolbar.toolbarTitle.text = getString(R.string.track_order)

        dataBinding.innerToolbar.toolbarBackButton.setSafeOnClickListener {
            navController.navigateUp()
        }

        dataBinding.editEmail.doAfterTextChanged {
            email = it?.toString() ?: ""
        }

        dataBinding.editOrderNumber.doAfterTextChanged {
            orderNo = it?.toString() ?: ""
        }

        dataBinding.btnTrackMyOrder.setSafeOnClickListener {
            // Only an email matching Patterns.EMAIL_ADDRESS starts the request, and the order
            // number is sent as typed, even when empty; otherwise focus moves to the email field.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ordersViewModel.getOrderDetails(orderNo, email)
            } else {
                dataBinding.editEmail.requestFocus()
            }
        }

        // Tied to viewLifecycleOwner because it touches the button: true disables it, false
        // enables it again, and null leaves it unchanged.
        ordersViewModel.booleanLiveData.observe(viewLifecycleOwner) { value ->
            value?.let {
                dataBinding.btnTrackMyOrder.isEnabled = !it
            }
        }
    }
}
