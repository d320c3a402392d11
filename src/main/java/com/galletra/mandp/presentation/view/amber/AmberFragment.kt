/*
 * Shows a member's details screen (points, points value, tier, card number, image, name, email and
 * phone) from an AmberDetailResponse passed in the fragment arguments. onCreate reads the
 * arguments into mAmberDetails and amberCallback, publishes the details to
 * MainActivity.amberDetail and subscribes to the view model's logout and boolean LiveData.
 * onCreateView inflates the binding, then onViewCreated wires navigation, back handling and the
 * logout button and fills the views. amberCallback is shared state that picks the navigation
 * target on both back press and logout. onViewCreated reads mAmberDetails, so onCreate must have
 * set it first.
 */
package com.galletra.mandp.presentation.view.amber

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding.PurchaseDetailBaseBinding
import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import android.widget.TextView
import app.amber.LogoutAction
import app.usecase.AmberUseCase
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency
import com.bumptech.glide.Glide
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick
import java.util.Locale

@AndroidEntryPoint
class AmberFragment: Hilt_AmberFragment() {

    /**
     * Assigned in onCreateView; the logout observer checks isInitialized because observers
     * registered in onCreate can fire before any view exists.
     */
    lateinit var dataBinding: PurchaseDetailBaseBinding

    val viewModel: AmberViewModel by viewModels()

    lateinit var navController: NavController
    /**
     * Filled in onCreate from the "ARG_AMBER_DETAILS" argument and read again in onViewCreated to
     * fill the views.
     */
    lateinit var mAmberDetails: AmberDetailResponse
    /**
     * True sends back and logout through a single popBackStack; false pops to amberLoginFragment
     * on logout, or selects the account tab after a back press.
     */
    var amberCallback: Boolean = false

    private val amberDetailsModel = AmberDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed cast on either argument is caught here, so that field keeps its previous value;
        // for amberCallback that is false.
        try {
            arguments?.apply{
                if(containsKey("ARG_AMBER_DETAILS")){
                    mAmberDetails = get("ARG_AMBER_DETAILS") as AmberDetailResponse
                }
                if(containsKey("ARG_AMBER_CALLBACK")){
                    amberCallback = get("ARG_AMBER_CALLBACK") as Boolean
                }
            }
        } catch (e: Exception) {
            Result2.Failure<Any>(e)
        }

        // The logout observer clears this shared field again.
        MainActivity.amberDetail = mAmberDetails

        // Observed with the fragment as owner, not the view, so it runs for the fragment's whole
        // life. Every emission clears the shared details and the valid flag. It navigates only if
        // the view exists and linkedStatus is exactly false, so null or true leaves the screen in
        // place.
        viewModel.logoutLiveData.observe(this) {
            MainActivity.amberDetail = null
            AmberUseCase.amberDetailValid = false
            if(::dataBinding.isInitialized && it.linkedStatus == false){
                MainActivity.amberDetail = null
                AmberUseCase.amberDetailValid = false
                // Popping to amberLoginFragment with inclusive false keeps that login destination
                // on top of the stack.
                if(amberCallback)
                    navController.popBackStack()
                else
                    navController.popBackStack(R.id.amberLoginFragment, false)
            }
        }

        // Null emissions are skipped; true shows amberWidget and false sets GONE, which also
        // removes its space from the layout.
        viewModel.booleanLiveData.observe(this){
            it?.let {
                // The host activity is expected to be a BaseActivity
                activity as BaseActivity
                dataBinding.amberWidget?.root?.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amber, container, false)
        return dataBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // Marks this screen as sensitive so UXCam hides it in its session recordings.
        UXCam.occludeSensitiveScreen(true)
        // The keyboard neither resizes nor pans this window's layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed; while
        // enabled it takes every back press.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if(amberCallback){
                    navController.popBackStack()
                }else{
                    // After the pop, MainActivity's bottom navigation is switched to the account
                    // graph; this cast needs MainActivity as host.
                    navController.popBackStack()
                    (activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_account
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        dataBinding.toolbarSection.toolbarTitle.text = getString(R.string.my_amber)

        // The toolbar button only pops and never changes the bottom navigation tab, unlike the
        // system back callback.
        dataBinding.toolbarSection.toolbarBackButton.setOnClickListener { navController.popBackStack() }

        dataBinding.summarySection.passwordButton bindClick LogoutAction(this)

        // Each detail field is written only when non-null, so a missing field leaves that view
        // with its layout default.
        mAmberDetails.let {
            val details = it
            dataBinding.contentLayout.visibility = View.VISIBLE
            details.pointsAvailable?.let {
                (dataBinding.purchaseItems.indicatorView as TextView).text = it.toLong().toString()
            }
            details.pointsValue?.let {
                // The value is turned into a Double and then a string such as "12.5" before
                // priceWithCurrency formats it.
                val valueWithCurrency = it.toDouble().toString().priceWithCurrency()
                (dataBinding.purchaseItems.recyclerView as TextView).text = "${getString(R.string.points_value)} $valueWithCurrency"
            }
            details.tier?.let {
                // Builds "label tier" with the bold span set from 0 to the tier string's own
                // length, so only the tier is bold. Locale.ROOT keeps uppercasing the same in
                // every device locale, including Turkish.
                val fullText: CharSequence = SpannableStringBuilder()
                    .append(getString(R.string.tier_value))
                    .append(" ")
                    .append(SpannableString(Utils.INSTANCE.getTier(it, requireContext()).uppercase(Locale.ROOT)).apply {
                        setSpan(StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                (dataBinding.purchaseItems.underlineView as TextView).text = fullText
            }
            details.cardNumber?.let {
                // Same label-plus-bold pattern as the tier, applied to the raw card number.
                val fullText: CharSequence = SpannableStringBuilder()
                    .append(getString(R.string.card_number_placeholder))
                    .append(" ")
                    .append(SpannableString(it).apply {
                        setSpan(StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                dataBinding.purchaseItems.descriptionView.text = fullText
            }
            details.image_url?.let {
                // Glide needs a context, so the image loads only while the fragment is attached;
                // centerCrop fills the view and crops any overflow.
                context?.let {
                    Glide.with(it).load(details.image_url).centerCrop().into(dataBinding.purchaseItems.expansionLayout as ImageView)
                }
            }

            // Name, email and phone go into the summary section's input fields through setText.
            details.fullName?.let {
                dataBinding.summarySection.newPasswordInput.setText(it)
            }
            details.email?.let {
                dataBinding.summarySection.oldPasswordInput.setText(it)
            }
            details.phone?.let {
                dataBinding.summarySection.confirmPasswordInput.setText(it)
            }
        }
    }

    companion object {
        const val defaultCount = 0
    }
}
