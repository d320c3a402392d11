package com.galletra.mandp.presentation.view.dalrerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding.OrderDetailBindingBase
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.CancelBookingAction
import dalrerex.GetAuthTokenCoroutine
import dalrerex.NavigateBackAction
import dalrerex.OpenMapAction
import extensions.bindClick
import kotlinx.coroutines.launch

/**
 * One personal shopping appointment ("argBookingDetails"): service, id, status, date, place, the
 * customer and their answers. It can show the place on a map and cancel the booking; a cancelled
 * booking returns to the list.
 */
@AndroidEntryPoint
class DalreRexDetailsFragment : Hilt_DalreRexDetailsFragment() {

    lateinit var binding: OrderDetailBindingBase
    lateinit var navController: NavController
    val viewModel: DalreRexViewModel by viewModels()
    @JvmField var bookingDetails: DalreRexAppointmentsItem? = null
    /** The booking token the cancel request carries; "" until the booking service has answered. */
    @JvmField var authToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        bookingDetails = arguments?.getParcelable("argBookingDetails")
        viewModel.messageData.observe(this) { authToken = it ?: "" }
        viewModel.cancelResponseData.observe(this) {
            if (::navController.isInitialized) navController.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopping_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        binding.innerToolbar.toolbarTitle.text = getString(R.string.personal_shopping)
        binding.innerToolbar.toolbarBackButton bindClick NavigateBackAction(this)
        val data = bookingDetails?._data
        binding.tvReason.text = data?.serviceData?.translatedName ?: data?.serviceData?.name
        binding.tvId.text = data?.bookingId
        binding.tvStatus.text = data?.status
        data?.booking?.startTime?.let {
            binding.tvDate.text = Utils.INSTANCE.addGmtHours(it, 0, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss", "en")
        }
        binding.tvLocation.text = data?.locationData?.translatedDescription
        val customer = data?.booking?.customerData
        binding.tieFirstName.setText(listOfNotNull(customer?.firstName, customer?.lastName).joinToString(" "))
        binding.tieEmailAddress.setText(customer?.email)
        binding.tiePhone.setText(customer?.phone)
        val answers = data?.booking?.customerExtraInfo
        binding.tieQ1.setText(answers?.q1)
        binding.tieQ2.setText(answers?.q2)
        binding.tieQ3.setText(answers?.q3)
        binding.tieQ4.setText(answers?.q4)
        binding.tieQ5.setText(answers?.q5)
        binding.tvShowMap bindClick OpenMapAction(this)
        binding.btnCancelBooking bindClick CancelBookingAction(this)
        viewModel.launch {
            GetAuthTokenCoroutine(
                viewModel, Utils.INSTANCE.getDalreRex("auth-token?email=" + (AppPreferences.getCustomerEmail() ?: "")), null
            ).invoke(this)
        }
    }
}
