/*
 * Shows the confirmation screen after a cancellation or return request and sends the user on from
 * there. onCreate hides the bottom navigation and reads the cancel and guest-order flags from the
 * arguments. Because onCreate runs before onViewCreated, both flags are set by the time the view
 * picks its wording and back-press behaviour. onViewCreated then points the toolbar back button,
 * the bottom button and the system back press at their destinations, and fills in the customer
 * care phone text.
 */
package com.galletra.mandp.presentation.view.cancel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.getContactNumberAsPerStore
import app.databinding.CancelSubmissionBinding
import androidx.databinding.DataBindingUtil
import extensions.setSafeOnClickListener
import app.di.AppPreferences

class CancellationSubmissionFragment : Fragment() {
    private lateinit var dataBinding: CancelSubmissionBinding
    @JvmField var navController: NavController? = null
    /**
     * Picks the cancellation wording when true and the return wording otherwise; it stays false
     * when the argument is absent.
     */
    private var callFromCancel = false
    /**
     * When true, system back switches the bottom navigation to the account tab instead of popping
     * to the orders list.
     */
    var callFromGuestOrder = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancellation_submission, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // Keeps the window from resizing or panning when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Registered against viewLifecycleOwner, so the callback replaces the default back
        // behaviour only while this view exists and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (callFromGuestOrder) {
                        (activity as MainActivity).bottomNavigation
                            ?.setSelectedItemId(R.id.nav_graph_account)
                    } else {
                        // Pops back to the orders list and keeps it on the stack, since inclusive
                        // is false; every screen above it is removed.
                        findNavController().popBackStack(R.id.myOrdersMainFragment, false)
                    }
                }
            })

        dataBinding.toolbar.toolbarTitle.text =
            if (callFromCancel) getString(R.string.cancellation_submitted)
            else getString(R.string.return_submitted)
        dataBinding.toolbar.toolbarBackButton.setSafeOnClickListener {
            navController?.navigate(R.id.action_cancellation_submission_fragment_to_myOrdersMainFragment)
        }

        dataBinding.btnBackToOrders.setSafeOnClickListener {
            navController?.navigate(R.id.action_cancellation_product_list_fragment_to_navigation_home)
        }

        // For Arabic, both contact lines are forced to read left-to-right so their digit sequences
        // are not reordered, and they are aligned with END gravity.
        if (AppPreferences.isArabic()) {
            dataBinding.tvCustomerCarePhoneNo.textDirection = View.TEXT_DIRECTION_LTR
            dataBinding.tvCustomerCarePhoneNo.gravity = Gravity.END

            dataBinding.tvCustomerCareWhatsapp.textDirection = View.TEXT_DIRECTION_LTR
            dataBinding.tvCustomerCareWhatsapp.gravity = Gravity.END
        }

        // Substitutes the store-specific contact number into the customer care format string.
        dataBinding.tvCustomerCarePhoneNo.text =
            String.format(getString(R.string.customer_care_phone_no), getContactNumberAsPerStore())

        // Only returns replace the body text; cancellations keep the text from the layout.
        if (!callFromCancel) {
            dataBinding.titleText.text = getString(R.string.return_submission_text)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = activity as MainActivity
        // Hides the bottom navigation before the view is built.
        mainActivity.setBottomNavVisible(false)
        // A missing key leaves its flag false. A guest-order value that is not a Boolean makes the
        // cast throw; the exception is caught and printed, and that flag stays false.
        try {
            if (arguments != null) {
                if (requireArguments().containsKey(getString(R.string.arg_call_from_cancel))) {
                    callFromCancel =
                        requireArguments().getBoolean(getString(R.string.arg_call_from_cancel))
                }
                if (requireArguments().containsKey("argCallFromGuestOrder")) {
                    callFromGuestOrder =
                        requireArguments()["argCallFromGuestOrder"] as Boolean
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
