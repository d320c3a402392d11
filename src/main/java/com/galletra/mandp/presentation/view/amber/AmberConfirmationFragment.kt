/*
 * Lets the user choose whether a verification code goes to their phone or their email, then moves
 * on to PIN entry. onCreate reads the login response from the fragment arguments and starts
 * observing the OTP result. onViewCreated labels the two radio buttons with the masked phone and
 * email, preselects the phone option when a phone number exists, and wires the selection and send
 * clicks to separate action classes. A successful OTP result navigates to PIN verification,
 * carrying selectedPhone. Because mLoginDetails is lateinit, onViewCreated depends on the
 * arguments having held the login details.
 */
package com.galletra.mandp.presentation.view.amber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.databinding.RadioOptionsBinding
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick
import app.util.ViewClickBinder
import app.amber.ConfirmationNavigateUpAction
import app.amber.SelectEmailOption
import app.amber.SelectPhoneOption
import app.amber.SendVerificationAction

@AndroidEntryPoint
class AmberConfirmationFragment : Hilt_AmberConfirmationFragment() {

    val viewModel: AmberViewModel by viewModels()
    lateinit var dataBinding: RadioOptionsBinding
    lateinit var mLoginDetails: AmberLoginResponse
    /**
     * Holds the unmasked phone number, not the masked label; it stays empty until a phone is
     * found, and an empty value is what gets passed on.
     */
    @JvmField var selectedPhone = ""
    lateinit var navController: NavController

    //Reads the login details from the arguments and follows the OTP result
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failed cast is caught here, leaving mLoginDetails unassigned rather than crashing in
        // onCreate.
        try {
            arguments?.let {
                if (it.containsKey("ARG_AMBER_LOGIN_DETAILS ")) {
                    mLoginDetails = it.get("ARG_AMBER_LOGIN_DETAILS ") as AmberLoginResponse
                }
            }
        } catch (e: Exception) {
            Result2.Error<Any>(e)
        }

        viewModel.otpLiveData.observe(this) {
            if (it.otpStatus == true) {
                // The key string must match exactly, including its trailing space, on the
                // receiving screen.
                val bundle = bundleOf("ARG_AMBER_VERIFICATION_IDENTIFIER " to selectedPhone)
                navController.navigate(R.id.action_amberConfirmationFragment_to_pinVerificationFragment, bundle)
            } else {
                // A failed result with no fault attached shows nothing.
                it.fault?.let { fault ->
                    ViewClickBinder.showMessage(this, fault.message.toString())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amber_confirmation, container, false)
        return dataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController(view)
        // Asks UXCam to mask every text field in its session recordings while this screen is
        // shown.
        UXCam.occludeAllTextFields(true)
        dataBinding.toolbarBinding.toolbarTitle.text = getString(R.string.my_amber)
        dataBinding.toolbarBinding.toolbarBackButton bindClick ConfirmationNavigateUpAction(this)

        mLoginDetails.c_amberCustomerDetails?.let { customerDetails ->
            customerDetails.phone?.let {
                // Keeps the raw number for the navigation bundle; the radio button only ever
                // displays the masked form.
                selectedPhone = it
                dataBinding.secondRadio.isChecked = true
            }
        }

        mLoginDetails.c_amberCustomerDetails?.maskedPhone?.let {
            // The label is the localized prefix followed directly by the masked value, with no
            // separator added.
            val phoneLabel = getString(R.string.phone_amber) + it
            dataBinding.secondRadio.text = phoneLabel
        }

        mLoginDetails.c_amberCustomerDetails?.maskedEmail?.let {
            val emailLabel = getString(R.string.email_amber) + it
            dataBinding.firstRadio.text = emailLabel
        }

        dataBinding.secondRadio bindClick SelectPhoneOption(this)
        dataBinding.firstRadio bindClick SelectEmailOption(this)
        dataBinding.applyButton bindClick SendVerificationAction(this)

        viewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            // This screen is only hosted by a BaseActivity
            activity as BaseActivity
            // couponLayout acts as a loading overlay, visible while the flag is true and removed
            // from layout otherwise.
            dataBinding.couponLayout.root.visibility = if (isLoading!!) View.VISIBLE else View.GONE
        }
    }
}
