/*
 * Shows one appointment, passed as a Parcelable argument, and lets the user cancel it. onCreate
 * reads the argument, subscribes to the view model's LiveData and starts the token request.
 * onCreateView inflates the binding, and onViewCreated fills the fields from the appointment's
 * nullable parts and wires the back, map and cancel actions. Results come back only through
 * LiveData: the token lands in authToken, and the cancel result shows a snackbar and, on success,
 * leaves the screen.
 */
package com.galletra.mandp.presentation.view.dalrerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.cancelreturn.OrderLiveDataObserver
import app.databinding.OrderDetailBindingBase
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.AppConstants
import com.galletra.mandp.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.CancelBookingAction
import dalrerex.GetAuthTokenCoroutine
import dalrerex.NavigateBackAction
import dalrerex.OpenMapAction
import extensions.bindClick
import kotlinx.coroutines.launch

/**
 * One personal shopping appointment (argument "argBookingDetails"): service, booking id, status,
 * date, place with its map, the customer's details and answers. The booking service's token is
 * asked for on opening, so the appointment can be cancelled.
 */
@AndroidEntryPoint
class DalreRexDetailsFragment : Hilt_DalreRexDetailsFragment() {

    /**
     * viewModels() ties the view model to this fragment, so it outlives view recreation.
     */
    val viewModel: DalreRexViewModel by viewModels()

    /**
     * Set in onCreateView, so observers registered in onCreate may run before it exists.
     */
    lateinit var binding: OrderDetailBindingBase

    /**
     * Set in onViewCreated; the cancel observer pops it after a successful cancel.
     */
    lateinit var navController: NavController

    @JvmField
    var bookingDetails: DalreRexAppointmentsItem? = null

    /** The booking service's token; empty until it has arrived. */
    @JvmField
    var authToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is missing; the fields set in onViewCreated then stay empty.
        bookingDetails = arguments?.getParcelable(AppConstants.ARG_BOOKING_DETAILS)
        // Observed with the fragment as owner rather than the view, so the token is stored even
        // while no view exists.
        viewModel.messageData.observe(this) { token -> authToken = token }
        // Only success == true counts; a null flag is shown as a failed cancel.
        viewModel.cancelResponseData.observe(this) { response ->
            if (response.success == true) {
                (activity as MainActivity).showSuccessSnackbar(binding.getRoot(), getString(R.string.booking_cancelled))
                navController.popBackStack()
            } else {
                (activity as MainActivity).showWarningSnackbar(binding.getRoot(), getString(R.string.booking_not_cancelled), false)
            }
        }
        // A message that arrives before the view exists, or a null one, is dropped.
        viewModel.stringLiveData.observe(this) { message ->
            if (::binding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(binding.getRoot(), message, false)
            }
        }
        // Started in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        viewModel.launch {
            GetAuthTokenCoroutine(viewModel, Utils.INSTANCE.getDalreRex(AppConstants.PERSONAL_SHOPPING_AUTH_STRING))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopping_details, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, before any click can reach the cancel flow that uses it.
        navController = findNavController()
        binding.innerToolbar.toolbarTitle.text = getString(R.string.personal_shopping)
        binding.innerToolbar.toolbarBackButton bindClick NavigateBackAction(this)
        // Every level is nullable, so any missing part leaves its fields empty instead of
        // throwing.
        val data = bookingDetails?._data
        binding.tvReason.text = data?.serviceData?.name
        binding.tvId.text = data?.bookingId
        binding.tvStatus.text = data?.status
        // The date is set only when startTime exists; it is reformatted from "yyyy-MM-dd HH:mm:ss"
        // to "dd-MM-yyyy HH:mm:ss".
        data?.booking?.startTime?.let {
            binding.tvDate.text = Utils.INSTANCE.addGmtHours(it, MainActivity.getPriceDecimals(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss", "en")
        }
        binding.tvLocation.text = data?.locationData?.translatedDescription
        val customer = data?.booking?.customerData
        binding.tieFirstName.setText(customer?.firstName)
        binding.tieEmailAddress.setText(customer?.email)
        binding.tiePhone.setText(customer?.phone)
        // Only answers q1 to q5 are shown.
        val answers = data?.booking?.customerExtraInfo
        binding.tieQ1.setText(answers?.q1)
        binding.tieQ2.setText(answers?.q2)
        binding.tieQ3.setText(answers?.q3)
        binding.tieQ4.setText(answers?.q4)
        binding.tieQ5.setText(answers?.q5)
        binding.tvShowMap bindClick OpenMapAction(this)
        // Cancelling runs only after the user confirms; the negative button has no listener and
        // just closes the dialog.
        binding.btnCancelBooking.bindClick {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.cancel_booking_confirmation)
                .setPositiveButton(R.string.yes) { _, _ -> CancelBookingAction(this).invoke() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // Uses viewLifecycleOwner, so the observer is removed with the view and a recreated view
        // registers it once more without duplicates.
        viewModel.booleanLiveData.observe(viewLifecycleOwner, OrderLiveDataObserver(this, OrderLiveDataObserver.KIND_PERSONAL_SHOPPING_DETAILS))
    }
}
