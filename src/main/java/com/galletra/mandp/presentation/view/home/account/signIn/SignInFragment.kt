/*
 * Drives the sign-in screen: onViewCreated wires email/password, Google, Facebook, guest checkout
 * and password reset to handler objects, while onCreate registers the observers that react to the
 * view models' results. A successful authentication leads to a customer basket lookup, which
 * either creates a basket or loads the first one. The loaded basket is then compared with the
 * basket held before sign-in, to decide between moving on, merging without asking, or asking
 * through a bottom sheet. callbackType, read once from the arguments, picks where the user lands,
 * and amberLoginPending decides whether that is the Amber login screen or an Amber details request
 * that ends by popping back. The host activity is cast to MainActivity throughout, so it must be
 * one.
 */
package com.galletra.mandp.presentation.view.home.account.signIn

import android.content.Context
import android.content.Intent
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
import app.ui.ShopViewModel
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.databinding.AbstractSignInBinding
import app.databinding.LogoBinding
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
import app.security.SecurePreferences
import app.usecase.AmberUseCase
import app.usecase.BasketUseCase
import account.signin.handlers.FacebookLoginAction
import account.signin.handlers.GoogleSignInLauncher
import account.signin.handlers.GuestCheckoutAction
import account.signin.handlers.OpenResetPasswordAction
import account.signin.handlers.SignInAction
import account.signin.handlers.SignInEmailErrorClearWatcher
import account.signin.handlers.SignInEmailWatcher
import account.signin.handlers.SignInPasswordWatcher
import com.galletra.mandp.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import extensions.click
import extensions.setSafeOnClickListener
import app.di.AppPreferences
import app.orders.ui.CallbackDispatcher
import com.facebook.CallbackManager
import java.util.Locale

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {
    val basketViewModel: BasketViewModel by viewModels()
    private lateinit var bagMergeLayoutBinding: LogoBinding
    /**
     * Basket held in the shared view model when authentication succeeded; compared later with the
     * customer's basket and consumed, set back to null, by mergeBasket.
     */
    @JvmField var pendingBasketResponse: BasketResponse? = null
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()

    lateinit var navController: NavController
    lateinit var fragmentSignInBinding: AbstractSignInBinding
    val socialModel: SocialModel = SocialModel()
    /**
     * Address sent to verifyEmailAddress and forwarded to the add-address screen.
     */
    @JvmField var email: String = ""
    @JvmField var pendingEmail: String = ""
    val authViewModel: AuthViewModel by viewModels()
    val socialLoginViewModel: SocialLoginViewModel by viewModels()
    /**
     * Selects the destination after sign-in; stays SIGN_IN when the arguments are absent or lack
     * the key.
     */
    @JvmField var callbackType: String = "SIGN_IN"
    /**
     * Login method attached to the login_success analytics event; when empty, no UXCam event is
     * logged.
     */
    @JvmField var loginType: String = ""
    /**
     * getInt yields 0 when the key is missing from the arguments.
     */
    @JvmField var destinationId = 0
    lateinit var appSharedViewModel: ShopViewModel
    /**
     * Facebook callback manager fed by onActivityResult; created in onCreate, before any login can
     * return.
     */
    lateinit var sessionTracker: CallbackManager
    lateinit var bagMergeBottomSheetDialog: BottomSheetDialog
    /**
     * When true, navigateAfterSignIn opens the Amber login screen instead of requesting Amber
     * details.
     */
    private var amberLoginPending = true
    private val amberViewModel: AmberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-wide flag is copied and then cleared, so it affects only this fragment
        // instance and not later sign-ins.
        amberLoginPending = MainActivity.amberRewardsFlag
        MainActivity.amberRewardsFlag = false
        try {
            // requireArguments throws when the fragment has no arguments; the catch then keeps the
            // default callback type.
            callbackType = requireArguments().getString(getString(R.string.arg_bag_to_sign_in_callback)) ?: "SIGN_IN"
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            destinationId = requireArguments().getInt(getString(R.string.arg_destionation_id))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        sessionTracker = CallbackManager.Factory.create()
        // Scoped to the activity, so the basket and status it holds are shared with other screens
        // of that activity, unlike the fragment-scoped viewModels() above.
        appSharedViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        // Progress from the auth, basket and profile requests drives the same activity indicator;
        // a null value would throw at the !!.
        authViewModel.booleanLiveData.observe(this) {
            (activity as BaseActivity).onSignInProgress(it!!)
        }

        basketViewModel.booleanLiveData.observe(this) {
            (activity as BaseActivity).onSignInProgress(it!!)
        }
        // Shows the header include only while this flag is true.
        amberViewModel.booleanLiveData.observe(this) {
            fragmentSignInBinding.header.root.visibility =
                if (it!!) View.VISIBLE else View.GONE
        }
        customerProfileViewModel.booleanLiveData.observe(this) {
           (activity as BaseActivity).onSignInProgress(it!!)
        }

        // Answer to the request made in navigateAfterSignIn: details count as valid only when they
        // have card and phone and are linked, and only then are cached on MainActivity; sign-in is
        // popped either way.
        amberViewModel.amberDetailsLiveData.observe(this) {
            AmberUseCase.amberDetailValid =
                if (AmberUseCase.hasCardAndPhone(it) && AmberUseCase.isLinked(it)) {
                    MainActivity.amberDetail = it
                    true
                } else {
                    false
                }
            navController.popBackStack()
        }

        authViewModel.authResponseLiveData.observe(this) { it ->
            SecurePreferences.savePassword(pendingEmail)
            // Once the marketing SDK is ready, its profile id is set to the signed-in email.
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
            Utils.INSTANCE.updateCustomerData(appSharedViewModel, it)
            Utils.INSTANCE.updateSocialLoginModel(socialModel)
            // Fetches the customer's baskets; both stored values are force-unwrapped, so a missing
            // token or customer id throws here.
            basketViewModel.updateCustomerBasket(AppPreferences.getAuthToken()!!, AppPreferences.getBasketCustomerId()!!)
            // Captured now, before the basketLiveData observer replaces basketResult with the
            // customer's basket.
            pendingBasketResponse =
                appSharedViewModel.basketResult.value
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.updateUserProperties()
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.logEvent(
                "login_success", hashMapOf("login_type" to loginType), null
            )
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance?.updateUserProperties()
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            // The UXCam event is logged only when a login method was recorded.
            if (loginType.isNotEmpty() && loginType != "") {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
                AnalyticsTracker.logUxCamEvent("method", loginType, "login_success")
            }
        }
        authViewModel.stringLiveData.observe(this) { message ->
            message?.let {
                // The INVALID_LOGIN code maps to the localized message; any other text is shown as
                // received.
                showMessage(if (it == "INVALID_LOGIN") getString(R.string.invalid_login) else it)
            }
        }
        basketViewModel.customerBasketLiveData.observe(this) { result ->
            result?.let {
                // With no basket, one is created; otherwise only the first basket is loaded, and a
                // null id loads nothing.
                if (it.baskets.isNullOrEmpty()) {
                    basketViewModel.createBasket()
                } else if (!it.baskets.isNullOrEmpty()) {
                   it.baskets[0].basket_id?.let { id -> basketViewModel.getBasket(id) }
                }
            }
        }

        // Refreshes the wishlist when an id is stored, then picks the destination: the account tab
        // for GUEST_TRACKING and REGISTER, the bag tab for BAG_MERGE_REVIEW, otherwise
        // navigateAfterSignIn.
        customerProfileViewModel.customerProfileLiveData.observe(this) { response ->
            val wishListId: String? = AppPreferences.getWishlistId()
            if (wishListId != null) {
               (activity as MainActivity).wishListViewModel.getWishlist()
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
            // Stores the negation of registeredCustomer, so an email that is not a registered
            // customer writes true.
            editor.putBoolean("is_guest_email_already_registered", !result.registeredCustomer)
            editor.apply()
            // Continues the guest flow on the add-address screen with the email, its registration
            // result and a marker of where the user came from.
            navController.navigate(
                R.id.action_shippingAddressFragment_to_addAddressFragment,
                bundleOf(
                    getString(R.string.arg_email) to email,
                    getString(R.string.arg_isregistered_email) to result.registeredCustomer,
                    getString(R.string.arg_signin_to_add_address) to "SIGN_IN_CONTINUE_AS_GUEST",
                )
            )
        }

        basketViewModel.verifyEmailLiveData.observe(this) { it ->
            val locale = AppPreferences.getDefaultLanguage()
            val store = AppPreferences.getDefaultAppStore()
            // Placeholders are filled in upper case, e.g. language "en" and store "gb" put EN in
            // {LANGUAGE} and GB in both {STORE} spots; if either preference is missing, the url is
            // an empty string and is still passed on.
            val url = if (locale != null && store != null) {
                "on/demandware.store/Sites-ExampleStore_{STORE}-Site/{LANGUAGE}-{STORE}/Chatbot-HasEmail"
                    .replace("{LANGUAGE}", locale.uppercase(Locale.ROOT))
                    .replace("{STORE}", store.uppercase(Locale.ROOT))
            } else {
                ""
            }
            customerProfileViewModel.verifyEmailAddress(url, email)
        }

        // Runs once the customer's basket is loaded: it updates the badge and the shared basket,
        // then compares whether this basket and the one captured at sign-in have items.
        basketViewModel.basketLiveData.observe(this) { result ->
            (activity as MainActivity).updateBasketBadge(result!!)
            (activity as MainActivity).wishListViewModel.getWishlist()
            appSharedViewModel.basketResult.value = result
            var isCustomerBasketHasData = false
            // Any failure reading the items leaves the flag false, so the basket is treated as
            // empty.
            try {
                val customerBasketResponse = result
                isCustomerBasketHasData = !customerBasketResponse.product_items.isNullOrEmpty()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // No captured basket counts as empty.
            val isCurrentBasketHasData = if (pendingBasketResponse != null) {
                var isCurrentBasketProductItemsHasData = false
                try {
                    val customerBasketResponse = pendingBasketResponse
                    isCurrentBasketProductItemsHasData =
                        !customerBasketResponse!!.product_items.isNullOrEmpty()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                isCurrentBasketProductItemsHasData
            } else false

            // With nothing in the basket from before sign-in, the user just moves on; here
            // GUEST_LOGIN also goes to the account tab, unlike in the profile observer.
            if ((((isCustomerBasketHasData && !isCurrentBasketHasData) || (!isCustomerBasketHasData && !isCurrentBasketHasData)))) {
                if (callbackType == "GUEST_TRACKING" || callbackType == "GUEST_LOGIN" || callbackType == "REGISTER") {
                    (activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_account
                } else {
                    navigateAfterSignIn()
                }
            } else if (isCustomerBasketHasData && isCurrentBasketHasData) {
                // Both baskets have items, so a bottom sheet that cannot be cancelled makes the
                // user choose between reviewing the bag and merging the earlier items in.
                bagMergeLayoutBinding = DataBindingUtil.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.layout_merge_bag, null, false)
                bagMergeBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
                bagMergeBottomSheetDialog.setContentView(bagMergeLayoutBinding.root)
                bagMergeBottomSheetDialog.setCancelable(false)
                bagMergeBottomSheetDialog.setCanceledOnTouchOutside(false)
                bagMergeBottomSheetDialog.show()
                // Review leaves both baskets as they are and only switches tab;
                // pendingBasketResponse stays set.
                bagMergeBottomSheetDialog.findViewById<View>(R.id.btn_review_bag)?.setSafeOnClickListener {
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
                // Merging uses the basket captured at sign-in.
                bagMergeBottomSheetDialog.findViewById<View>(R.id.btn_continue_current_items)?.setSafeOnClickListener {
                    mergeBasket(this)
                    // Remove merge dialog from the screen.
                    bagMergeBottomSheetDialog.dismiss()
                }
                // Tapping the logo dismisses the sheet without merging or navigating.
                bagMergeLayoutBinding.logoImage.setSafeOnClickListener {
                    // Remove merge dialog from the screen.
                    bagMergeBottomSheetDialog.dismiss()
                }
            } else if (isCurrentBasketHasData && !isCustomerBasketHasData) {
                // Only the earlier basket has items, so the merge is requested without asking.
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
        // Only the ARG_WISHLIST_CALLBACK value is forwarded to the shared status; null and other
        // values are ignored.
        authViewModel.wishlistCallbackLiveData.observe(this) { value ->
            if (value != null) {
                if (value == "ARG_WISHLIST_CALLBACK") {
                    appSharedViewModel.statusResult.value = value
                }
            }
        }
    }

    private fun showMessage(message: String) {
        val activity = (activity as MainActivity)
        activity.showWarningSnackbar(fragmentSignInBinding.root, message, true)
    }

    /**
     * Registered in a field initializer, which runs at construction, before the fragment is
     * started, as the Activity Result API requires.
     */
    val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            fragmentResult(it)
        }

    private fun fragmentResult(it: ActivityResult) {
        CallbackDispatcher(this, 0).onActivityResult(it)
    }

    /** The Facebook login's result goes to the fragment's CallbackManager, as the Facebook SDK asks. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        sessionTracker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers tied to the fragment lifecycle deliver only once it is started, which comes
        // after this, so their use of the binding finds it set.
        fragmentSignInBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        return fragmentSignInBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        // Hides the contents of text fields from UXCam session recordings.
        UXCam.occludeAllTextFields(true)
        // A registered user is sent straight back off this screen.
        if (AppPreferences.isRegisteredUser()) {
            findNavController().popBackStack()
        }
        // Wishlist entry: back goes to the home tab instead of the previous screen, and the
        // callback is tied to the view lifecycle, so it goes away with the view.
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
        // wishlistFlow lives in the companion object, so it is reset after use; otherwise the
        // hidden back button would carry over to the next view.
        if (wishlistFlow) {
            wishlistFlow = false
            fragmentSignInBinding.toolbarInclude.toolbarBackButton.visibility = View.GONE
        }
        // navController must be set before the Amber details observer pops the back stack with it.
        navController = Navigation.findNavController(view)
        // Facebook LoginButton asks for these permissions, and setFragment makes it return its
        // result to this fragment's onActivityResult.
        fragmentSignInBinding.loginButton.setPermissions("email", "public_profile")
        fragmentSignInBinding.loginButton.setFragment(this)
        fragmentSignInBinding.toolbarInclude.toolbarTitle.text = getString(R.string.sign_in)
        fragmentSignInBinding.toolbarInclude.toolbarBackButton.setSafeOnClickListener { requireActivity().onBackPressed() }
        // The guest option is offered only when arriving from the shopping bag.
        fragmentSignInBinding.buttonGroup.root.visibility =
            if (callbackType == "SHOPPING_BAG") View.VISIBLE else View.GONE
        fragmentSignInBinding.buttonGroup.btnContinueAsGuest.setSafeOnClickListener {
            // Hide keyboard.
            fragmentSignInBinding.btnPrimary.hideKeyboard()
            GuestCheckoutAction(this).invoke()
        }
        fragmentSignInBinding.btnPrimary.setSafeOnClickListener {
            SignInAction(this).invoke()
        }
        fragmentSignInBinding.btnTertiary.setSafeOnClickListener(GoogleSignInLauncher(this))
        // Sign-up receives the same callback argument, defaulting to SIGN_IN, under
        // whereToNavigateAfterSignIn.
        fragmentSignInBinding.btnAlternate.setSafeOnClickListener {
            if (callbackType == "WISHLIST") {
                wishlistFlow = false
            }
            fragmentSignInBinding.btnPrimary.hideKeyboard()
            (activity as MainActivity).navController?.value?.navigate(
                R.id.signUpFragment, bundleOf(
                    "whereToNavigateAfterSignIn" to (arguments?.getString(
                        getString(R.string.arg_bag_to_sign_in_callback),
                        "SIGN_IN"
                    ) ?: "SIGN_IN")
                )
            )
        }
        fragmentSignInBinding.messageText.setSafeOnClickListener {
           fragmentSignInBinding.btnPrimary.hideKeyboard()
            OpenResetPasswordAction(this).invoke()
        }
        fragmentSignInBinding.btnSecondary.click {
            it.findNavController()
            FacebookLoginAction(this).invoke()
        }
        fragmentSignInBinding.emailInput.addTextChangedListener(SignInEmailWatcher(this))
        fragmentSignInBinding.passwordInput.addTextChangedListener(SignInPasswordWatcher(this))
        fragmentSignInBinding.buttonGroup.tieGuestEmailAddress.addTextChangedListener(
            SignInEmailErrorClearWatcher(
                this
            )
        )
        // Google result: on success, a session login starts from the returned cookie; a failure
        // with a message shows it, signs the Google client out and clears the social loading flag,
        // and a failure without a message does nothing.
        socialLoginViewModel._gmailResult.observe(
            viewLifecycleOwner
        ) { result: GmailEntity? ->
            if (result != null) {
                if (result.success != null && result.success == true) {
                    authViewModel.loginWithSession(result.dwsidCookie)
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
                        socialLoginViewModel.booleanLiveData.value = false
                    }
                }
            }
        }
    }

    /**
     * Clears the activity progress indicator so it does not stay visible after leaving
     * mid-request.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).onSignInProgress(false)
    }

    companion object {
        @JvmField var wishlistFlow = false

        /** Set by the bag before it sends a guest here. */
        var isFromAccountTab = false

        /**
         * Static, so the merge can be started with any SignInFragment instance, as the dialog
         * button and the basket observer do.
         */
        @JvmStatic
        fun mergeBasket(fragment: SignInFragment) {
            // Nothing happens when no basket was captured; the field is cleared before the
            // request, so repeated calls merge at most once.
            fragment.pendingBasketResponse?.let { pendingBasketResponse ->
                val basketMergeModel = BasketMergeModel(
                    false,
                    BasketUseCase.toStoredBasketItems(pendingBasketResponse)
                )
                fragment.pendingBasketResponse = null
                fragment.customerProfileViewModel.mergeGuestBasketToCustomerBasket(basketMergeModel)
            }
        }
    }

    /**
     * Either opens Amber login, removing sign-in from the back stack so back skips it, or requests
     * Amber details with c_setAmberRewards set; the details observer in onCreate then pops back.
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
