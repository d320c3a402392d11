package com.galletra.mandp.presentation.view.home.account.signIn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import com.galletra.mandp.AppSharedViewModel
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.databinding.FragmentSignInBinding
import com.galletra.mandp.databinding.LayoutMergeBagBinding
import com.galletra.mandp.domain.model.GmailEntity
import com.galletra.mandp.domain.model.account.SocialModel
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.utils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.uxcam.UXCam
import credentials.savePassword
import dagger.hilt.android.AndroidEntryPoint
import extensions.singleClickListener
import app.di.AppPreferences
import session.SessionTracker
import java.util.Locale

/**
 * Sign-in screen that runs email, Google and Facebook login, then reconciles the guest basket with
 * the customer's basket and routes by the callback type it was opened with.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {
    private val basketViewModel: BasketViewModel by viewModels()
    private lateinit var bagMergeLayoutBinding: LayoutMergeBagBinding
    /**
     * Basket from before sign-in; null means there is nothing left to merge.
     */
    var pendingBasketResponse: BasketResponse? = null
    private val customerProfileViewModel: CustomerProfileViewModel by viewModels()

    lateinit var navController: NavController
    private lateinit var fragmentSignInBinding: FragmentSignInBinding
    private val socialModel: SocialModel = SocialModel()
    var email: String = ""
    var pendingEmail: String = ""
    private val authViewModel: AuthViewModel by viewModels()
    private val socialLoginViewModel: SocialLoginViewModel by viewModels()
    private var callbackType: String = "SIGN_IN"
    private var loginType: String = ""
    private var destinationId = 0
    private lateinit var appSharedViewModel: AppSharedViewModel
    private lateinit var sessionTracker: SessionTracker
    private lateinit var bagMergeBottomSheetDialog: BottomSheetDialog
    private var amberLoginPending = true
    private val amberViewModel: AmberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity flag is consumed here: it is copied, then reset, so only this fragment
        // instance sees it and a later sign-in screen starts with it false.
        amberLoginPending = MainActivity.amberRewardsFlag
        MainActivity.amberRewardsFlag = false
        // Missing arguments make requireArguments throw; the catch keeps the "SIGN_IN" default.
        try {
            callbackType = requireArguments().getString(getString(R.string.arg_bag_to_sign_in_callback)) ?: "SIGN_IN"
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Without arguments destinationId stays 0.
        try {
            destinationId = requireArguments().getInt(getString(R.string.arg_destionation_id))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        sessionTracker = SessionTracker()
        appSharedViewModel = ViewModelProvider(requireActivity())[AppSharedViewModel::class.java]

        authViewModel.hideProgressDialog.observe(this) {
            (activity as BaseActivity).onSignInProgress(it!!)
        }

        basketViewModel.hideProgressDialog.observe(this) {
            (activity as BaseActivity).onSignInProgress(it!!)
        }
        amberViewModel.hideProgressDialog.observe(this) {
            fragmentSignInBinding.amberProgress.clLoader.visibility =
                if (it!!) View.VISIBLE else View.GONE
        }
        customerProfileViewModel.hideProgressDialog.observe(this) {
           (activity as BaseActivity).onSignInProgress(it!!)
        }

        // Amber details are kept on MainActivity only when present and linked; the back stack is
        // popped either way, ending the sign-in screen after the details call.
        amberViewModel.amberDetailsLiveData.observe(this) {
            MainActivity.amberDetailValid =
                if (amberViewModel.amberUseCase.hasAmberDetails(it) && amberViewModel.amberUseCase.isAmberLinked(it)) {
                    MainActivity.amberDetail = it
                    true
                } else {
                    false
                }
            navController.popBackStack()
        }

        authViewModel.signInResult.observe(this) { it ->
            savePassword(pendingEmail)
            SFMCSdk.requestSdk(object : SFMCSdkReadyListener {
                override fun ready(sdk: SFMCSdk) {
                    sdk.identity.setProfileId(it.email.toString())
                    sdk.mp(object : PushModuleReadyListener {
                        override fun ready(module: PushModuleInterface) {
                            module.moduleIdentity.profileId
                        }
                    })
                }
            })
            Utils.updateCustomerData(appSharedViewModel, it)
            Utils.updateSocialLoginModel(socialModel)
            basketViewModel.getCustomerBasket(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId())
            // Snapshot of the pre-sign-in basket, taken before the basketResult observer below
            // replaces appSharedViewModel.basketResult with the customer basket; the merge
            // decision depends on this copy.
            pendingBasketResponse =
                appSharedViewModel.basketResult.value
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.updateUserProperties()
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.trackEventWithParams(
                "login_success", mapOf("login_type" to loginType), null
            )
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.updateUserProperties()
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.trackEventWithParams(
                "login_success",
                mapOf("login_type" to loginType), null
            )
            // The UXCam event is sent only when a login type has been set.
            if (loginType.isNotEmpty() && loginType != "") {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
                AnalyticsTracker.instance!!.trackUXCamEvent(
                    key = "method",
                    value = loginType,
                    eventName = "login_success"
                )
            }
        }
        authViewModel.showMessage.observe(this) { message ->
            message?.let {
                // The server code INVALID_LOGIN is shown as the localized text; any other message
                // is shown as received.
                showMessage(if (it == "INVALID_LOGIN") getString(R.string.invalid_login) else it)
            }
        }
        // No basket yet means one is created; otherwise only the first basket's id is kept.
        basketViewModel.basketCustomerResult.observe(this) { result ->
            result?.let {
                if (it.baskets.isNullOrEmpty()) {
                    basketViewModel.createBasket()
                } else if (!it.baskets.isNullOrEmpty()) {
                   basketViewModel.updateBasketId(it.baskets[0].basket_id)
                }
            }
        }

        // Routes by callbackType: GUEST_TRACKING and REGISTER open the account tab,
        // BAG_MERGE_REVIEW opens the bag tab, and any other type follows the Amber flow.
        customerProfileViewModel.customerProfileResponseLiveData.observe(this) { response ->
            val wishListId: String? = AppPreferences.getWishlistId()
            if (wishListId != null) {
               (activity as MainActivity).basketViewModel.updateBasketId(wishListId)
            }

            if (callbackType == "GUEST_TRACKING" || callbackType == "REGISTER") {
                (activity as MainActivity).bottomNavigation?.selectedItemId =
                    R.id.nav_graph_account
            } else if (callbackType == "BAG_MERGE_REVIEW") {
                (activity as MainActivity).bottomNavigation?.selectedItemId =
                    R.id.nav_graph_bag
            } else {
                navigateAfterSignIn()
            }
        }

        customerProfileViewModel.verifyEmailLiveData.observe(this) { result ->
            val editor = AppPreferences.preferences.edit()
            // Stores the negation of registeredCustomer under this key.
            editor.putBoolean("is_guest_email_already_registered", !result.registeredCustomer)
            editor.apply()
            navController.navigate(
                R.id.action_shippingAddressFragment_to_addAddressFragment,
                bundleOf(
                    getString(R.string.arg_email) to email,
                    getString(R.string.arg_isregistered_email) to result.registeredCustomer,
                    getString(R.string.arg_signin_to_add_address) to "SIGN_IN_CONTINUE_AS_GUEST",
                )
            )
        }

        // Builds the email-check path from the saved language and store, uppercased: language "en"
        // and store "ae" give ".../EN-AE/Chatbot-HasEmail". If either is missing the path is
        // empty.
        basketViewModel.verifyEmailLiveData.observe(this) { it ->
            val locale = AppPreferences.getDefaultLanguage()
            val store = AppPreferences.getDefaultAppStore()
            val url = if (locale != null && store != null) {
                "on/demandware.store/Sites-ExampleStore_{STORE}-Site/{LANGUAGE}-{STORE}/Chatbot-HasEmail"
                    .replace("{LANGUAGE}", locale.uppercase(Locale.ROOT))
                    .replace("{STORE}", store.uppercase(Locale.ROOT))
            } else {
                ""
            }
            customerProfileViewModel.verifyEmailAddress(url, email)
        }

        // Decides what follows sign-in by comparing the customer's stored basket (result) with the
        // basket held before sign-in (pendingBasketResponse): pending empty routes on, both
        // non-empty asks the user, and only pending non-empty merges without asking.
        basketViewModel.basketResult.observe(this) { result ->
            (activity as MainActivity).updateBasketBadge(result!!)
            (activity as MainActivity).wishListViewModel.getWishlist()
            appSharedViewModel.basketResult.value = result
            var isCustomerBasketHasData = false
            try {
                val customerBasketResponse = result
                isCustomerBasketHasData = customerBasketResponse.product_items != null &&
                        customerBasketResponse.product_items.isNotEmpty()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val isCurrentBasketHasData = if (pendingBasketResponse != null) {
                var isCurrentBasketProductItemsHasData = false
                try {
                    val customerBasketResponse = pendingBasketResponse
                    isCurrentBasketProductItemsHasData =
                        customerBasketResponse!!.product_items != null && customerBasketResponse.product_items.isNotEmpty()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                isCurrentBasketProductItemsHasData
            } else false

            // This condition reduces to "pending basket is empty", whatever the customer basket
            // holds.
            if ((((isCustomerBasketHasData && !isCurrentBasketHasData) || (!isCustomerBasketHasData && !isCurrentBasketHasData)))) {
                // GUEST_LOGIN routes to the account tab only on this path, not in the profile
                // observer above.
                if (callbackType == "GUEST_TRACKING" || callbackType == "GUEST_LOGIN" || callbackType == "REGISTER") {
                    (activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_account
                } else {
                    navigateAfterSignIn()
                }
            } else if (isCustomerBasketHasData && isCurrentBasketHasData) {
                bagMergeLayoutBinding = DataBindingUtil.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.layout_merge_bag, null, false)
                bagMergeBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
                bagMergeBottomSheetDialog.setContentView(bagMergeLayoutBinding.root)
                // Not cancelable, so the dialog closes only through its two buttons or the close
                // icon.
                bagMergeBottomSheetDialog.setCancelable(false)
                bagMergeBottomSheetDialog.setCanceledOnTouchOutside(false)
                bagMergeBottomSheetDialog.show()
                // Reviewing leaves both baskets as they are and just switches tab.
                bagMergeBottomSheetDialog.findViewById<View>(R.id.btn_review_bag)?.singleClickListener {
                    if (callbackType == "GUEST_TRACKING" || callbackType == "REGISTER") {
                        (activity as MainActivity).bottomNavigation?.selectedItemId =
                            R.id.nav_graph_account
                    } else {
                        (activity as MainActivity).bottomNavigation?.selectedItemId =
                            R.id.nav_graph_bag
                    }
                    // Remove merge dialog from the screen.
                    bagMergeBottomSheetDialog.dismiss()
                }
                bagMergeBottomSheetDialog.findViewById<View>(R.id.btn_continue_current_items)?.singleClickListener {
                    mergeBasket(this)
                    // Remove merge dialog from the screen.
                    bagMergeBottomSheetDialog.dismiss()
                }
                bagMergeLayoutBinding.ivClose.singleClickListener {
                    // Remove merge dialog from the screen.
                    bagMergeBottomSheetDialog.dismiss()
                }
            } else if (isCurrentBasketHasData && !isCustomerBasketHasData) {
                mergeBasket(this)
            } else {
                if (callbackType == "GUEST_TRACKING" || callbackType == "REGISTER") {
                    (activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_account
                } else {
                    navigateAfterSignIn()
                }
            }
        }
        authViewModel.wishListLiveData.observe(this) { value ->
            if (value != null) {
                if (value == "ARG_WISHLIST_CALLBACK") {
                    appSharedViewModel.wishListResult.value = value
                }
            }
        }
    }

    private fun showMessage(message: String) {
        val activity = (activity as MainActivity)
        activity.showWarningSnackbar(fragmentSignInBinding.root, message, true)
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            fragmentResult(it)
        }

    private fun fragmentResult(it: ActivityResult) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSignInBinding = FragmentSignInBinding.inflate(inflater, container, false)
        return fragmentSignInBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        // Hides typed text fields, including the password, from UXCam session recordings.
        UXCam.occludeAllTextFields(true)
        // A user who is already registered is sent back; the rest of the setup still runs on this
        // view.
        if (AppPreferences.isRegisteredUser()) {
            findNavController().popBackStack()
        }
        // For a guest arriving from the wishlist, Back switches to the home tab instead of
        // popping. The callback is tied to the view lifecycle, so it is removed with this view.
        if (!AppPreferences.isRegisteredUser() && callbackType == "WISHLIST") {
            wishlistFlow = true
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_home
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
        // wishlistFlow lives in the companion object, so it outlives this instance; it is reset
        // right after hiding the back button so the hidden button applies once.
        if (wishlistFlow) {
            wishlistFlow = false
            fragmentSignInBinding.headerLayout.toolbarBackButton.visibility = View.GONE
        }
        navController = Navigation.findNavController(view)
        fragmentSignInBinding.btnFacebook.setPermissions("email", "public_profile")
        fragmentSignInBinding.btnFacebook.setFragment(this)
        fragmentSignInBinding.headerLayout.tvHeading.text = getString(R.string.sign_in)
        fragmentSignInBinding.headerLayout.toolbarBackButton.singleClickListener { requireActivity().onBackPressed() }
        fragmentSignInBinding.guestCheckoutLayout.root.visibility =
            if (callbackType == "SHOPPING_BAG") View.VISIBLE else View.GONE
        fragmentSignInBinding.guestCheckoutLayout.btnContinueAsGuest.singleClickListener {
            // Hide keyboard.
            hideSoftKeyboard(fragmentSignInBinding.btnSignIn)
            navController.navigate(R.id.shippingAddressFragment)
        }
        fragmentSignInBinding.btnSignIn.singleClickListener {
            signIn()
        }
        fragmentSignInBinding.googleLogin.singleClickListener {
            val signInIntent = socialLoginViewModel.signInRequest()
            signInLauncher.launch(signInIntent)
        }
        fragmentSignInBinding.btnRegister.singleClickListener {
            if (callbackType == "WISHLIST") {
                wishlistFlow = false
            }
            hideSoftKeyboard(fragmentSignInBinding.btnSignIn)
            (activity as MainActivity).navController.navigate(
                R.id.signUpFragment, bundleOf(
                    "whereToNavigateAfterSignIn" to requireArguments().getString(
                        getString(R.string.arg_bag_to_sign_in_callback),
                        "SIGN_IN"
                    )
                )
            )
        }
        fragmentSignInBinding.tvForgetPassword.singleClickListener {
           hideSoftKeyboard(fragmentSignInBinding.btnSignIn)
            navController.navigate(
                R.id.addAddressFragment,
                bundleOf(Constants.ACCOUNT_RESET_PASSWORD to "account_reset_password"),
                NavOptions.Builder().setEnterAnim(R.anim.slide_in_up).setExitAnim(R.anim.fade_out)
                    .build()
            )
        }
        fragmentSignInBinding.facebookLogin.singleClickListener {
            it.findNavController()
        }
        fragmentSignInBinding.etEmail.addTextChangedListener(SignInEmailWatcher(this))
        fragmentSignInBinding.etPassword.addTextChangedListener(SignInPasswordWatcher(this))
        fragmentSignInBinding.guestCheckoutLayout.etEmail.addTextChangedListener(
            SignInEmailErrorClearWatcher(
                this
            )
        )
        // On success the session cookie is exchanged for a login. On failure with a message, the
        // Google client is signed out so the next tap shows the account chooser again. A failure
        // without a message changes nothing.
        socialLoginViewModel.gmailResult.observe(
            viewLifecycleOwner
        ) { result: GmailEntity? ->
            if (result != null) {
                if (result.success != null && result.success == true) {
                    authViewModel.socialLogin(result.dwsidCookie)
                } else {
                    result.message?.let {
                        showMessage(it)
                        context?.let { context ->
                            GoogleSignIn.getClient(
                                context,
                                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                            )
                                .signOut()
                        }
                        socialLoginViewModel.hideProgressDialog.value = false
                    }
                }
            }
        }
    }

    /**
     * Clears the sign-in progress indicator so it does not stay visible after leaving the screen.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).onSignInProgress(false)
    }

    companion object {
        var wishlistFlow = false

        /** Set by the bag before it sends a guest here. */
        var isFromAccountTab = false

        /**
         * Does nothing when there is no pending basket. The pending basket is cleared before the
         * merge request, so a second call from another button or observer cannot merge it twice.
         */
        private fun mergeBasket(fragment: SignInFragment) {
            fragment.pendingBasketResponse?.let { pendingBasketResponse ->
                val basketMergeModel = BasketMergeModel(
                    false,
                    fragment.basketViewModel.basketUseCase.getShippingResource(pendingBasketResponse)
                )
                fragment.pendingBasketResponse = null
                fragment.customerProfileViewModel.mergeBasket(basketMergeModel)
            }
        }
    }

    /**
     * With an Amber login pending, go to the Amber login screen and pop this fragment inclusively
     * so Back does not return to sign-in. Otherwise request details with c_setAmberRewards set;
     * the amberDetailsLiveData observer then pops this screen.
     */
    private fun navigateAfterSignIn() {
        if (amberLoginPending) {
            findNavController().navigate(
                R.id.amberLoginFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.signInFragment, true)
                    .build()
            )
        } else {
            val body = AmberDetails()
            body.c_setAmberRewards = true
            amberViewModel.getAmberDetails(body)
        }
    }
}
