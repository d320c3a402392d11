/*
 * Runs account registration: it reads the caller's arguments, wires form watchers and click
 * actions to the layout, and reacts to results from three fragment-scoped view models plus the
 * activity-scoped ShopViewModel. After a register response it saves the password, pushes the
 * children data through updateProfile, keeps the guest basket in pendingBasketResponse and asks
 * for the customer's basket. The customer-basket result either creates a basket or loads the first
 * one. The loaded basket then either navigates at once or merges the pending guest items, and the
 * merge result reloads the basket and navigates. navigateAfterSignUp picks the destination from
 * callerSource and destinationId.
 */
package com.galletra.mandp.presentation.view.home.account.signUp

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.ui.ShopViewModel
import com.galletra.mandp.domain.model.CountryPicker
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel
import com.galletra.mandp.domain.model.signUp.CChildrenData
import com.galletra.mandp.domain.model.signUp.ChildModel
import com.galletra.mandp.domain.model.signUp.SignUp
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.ReadFromJson
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChildDetailsBinding
import app.databinding.CheckoutFormBinding2
import androidx.databinding.DataBindingUtil
import app.usecase.AuthUseCase
import app.usecase.BasketUseCase
import extensions.bindClick
import app.di.AppPreferences
import app.security.SecurePreferences
import app.signup.AddChildDialogLambda
import app.signup.AddressWatcher
import app.signup.ChildActionListener
import app.signup.ChildrenAdapter
import app.signup.EmailWatcher
import app.signup.FirstNameWatcher
import app.signup.LastNameWatcher
import app.signup.NavigateBackAction
import app.signup.NavigateToSignInAction
import app.signup.OpenCountryCodePickerAction
import app.signup.PasswordWatcher
import app.signup.PasswordWatcher2
import app.signup.PhoneWatcher
import app.signup.RadioGroupCheckListener
import app.signup.SignUpSubmitLambda
import java.util.Locale

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), ChildActionListener {

    /**
     * Created by viewModels(), so this and the next two view models live as long as this fragment,
     * unlike appSharedViewModel, which is taken from the activity in onCreate and shared with
     * other screens.
     */
    val authViewModel: AuthViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    /**
     * Defaults for a dial code of zero length; updateDialCodeLength lowers both by the trimmed
     * dial code length.
     */
    var dialCodeMaxLength = 13
    var mobileMaxLength = 11
    lateinit var signUpBinding: CheckoutFormBinding2
    val signUpModel = SignUp()
    val childModel = ChildModel()
    val childrenList = ArrayList<CChildrenData>()
    /**
     * Only "SHOPPING_BAG" and "WISHLIST" change where navigateAfterSignUp goes; "REGISTER" is used
     * when the argument is absent.
     */
    @JvmField var callerSource = "REGISTER"
    var registerType: String? = ""

    lateinit var secondaryBinding: ChildDetailsBinding
    lateinit var appSharedViewModel: ShopViewModel

    lateinit var navController: NavController
    /**
     * NO_VALUE (0) means there is no product page to return to; Bundle.getInt also yields 0 when
     * the key is missing.
     */
    @JvmField var destinationId = NO_VALUE
    /**
     * setupChildList adds this child to childrenList only while isComingFromChild is true, then
     * clears the flag so a recreated view does not add it twice.
     */
    @JvmField var newChild : CChildrenData = CChildrenData()
    lateinit var childAdapter: ChildrenAdapter
    @JvmField var dialCode = "+971"
    /**
     * Holds the guest basket from before registration until the basket observer merges it, after
     * which it is set back to null so the merge happens once.
     */
    var pendingBasketResponse: BasketResponse? = null

    companion object {
        const val NO_VALUE = 0

        /**
         * The checks run in order, so destinationId is only looked at when callerSource is neither
         * bag nor wishlist; for example callerSource "REGISTER" with destinationId 5 pops back to
         * pdpFragment. popBackStack with false keeps the target destination on the stack.
         */
        @JvmStatic
        fun navigateAfterSignUp(it: SignUpFragment) {
            if (it.callerSource == "SHOPPING_BAG") {
                it.navController.popBackStack(R.id.nav_graph_account, false)
                (it.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_bag
            }
            else if(it.callerSource == "WISHLIST"){
                it.navController.popBackStack(R.id.nav_graph_account, false)
                (it.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_wishlist
            }
            else if (it.destinationId != NO_VALUE) {
                it.navController.popBackStack(R.id.pdpFragment, false)
            } else {
                (it.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_account
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSharedViewModel =
            ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        // requireArguments throws when the fragment has no arguments; the catch then leaves
        // callerSource at its "REGISTER" default.
        try {
            callerSource =
                requireArguments().getString(getString(R.string.arg_bag_to_sign_in_callback))
                    ?: "REGISTER"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            destinationId = requireArguments().getInt(getString(R.string.arg_destionation_id))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On basket customer response
        basketViewModel.customerBasketLiveData.observe(this) { updateData ->
            if (updateData != null) {
                // A null or empty basket list makes a new basket; otherwise the first basket is
                // loaded, and nothing happens if its basket_id is null.
                if (updateData.baskets.isNullOrEmpty())
                    basketViewModel.createBasket()
                else if (!updateData.baskets.isNullOrEmpty())
                    updateData.baskets[0].basket_id?.let { basketViewModel.getBasket(it) }
            }
        }

        // On basket response, merge the basket kept from before registration
        basketViewModel.basketLiveData.observe(this) {
            (activity as MainActivity).updateBasketBadge(it)
            // Every basket result also replaces the shared basket, which is why the guest basket
            // is copied into pendingBasketResponse before updateCustomerBasket is called.
            appSharedViewModel.basketResult.value = it
            if (pendingBasketResponse?.product_items.isNullOrEmpty()) {
                navigateAfterSignUp(this)
            } else {
                pendingBasketResponse?.let { data ->
                    val dd = BasketUseCase.toStoredBasketItems(data)
                    val mergeModel = BasketMergeModel(false, dd)
                    // Cleared before the merge call so a later basketLiveData emission goes
                    // straight to navigateAfterSignUp instead of merging again; the merge result
                    // arrives through customerProfileLiveData.
                    pendingBasketResponse = null
                    customerProfileViewModel.mergeGuestBasketToCustomerBasket(mergeModel)
                }
            }
        }

        // On register success response
        authViewModel.authResponseLiveData.observe(this) { authResponse ->
            if (::signUpBinding.isInitialized) {
                // Runs only once the view binding exists; the password is read from signUpModel,
                // which the form watchers fill.
                SecurePreferences.savePassword(signUpModel.password)
                Utils.INSTANCE.updateCustomerData(appSharedViewModel, authResponse)
                // The children entered on the form are copied into childModel, and updateProfile
                // sends them once the account exists; its result is handled by
                // updateProfileLiveData.
                val childrenData = AuthUseCase.copyChildrenData(ArrayList<CChildrenData?>(childrenList))
                childModel.c_childrenData = childrenData
                childModel.c_storedAdditionalInformation =
                    AuthUseCase.toStoredAdditionalInformation(childrenList)
                authViewModel.updateProfile(childModel)

                // Snapshot of the guest basket taken before this screen's basket requests
                // overwrite basketResult.
                pendingBasketResponse = appSharedViewModel.basketResult.value
                // Both stored values are force-unwrapped, so a missing auth token or basket
                // customer id throws here.
                basketViewModel.updateCustomerBasket(AppPreferences.getAuthToken()!!, AppPreferences.getBasketCustomerId()!!)
                // The tracker singleton is created on first use before each call that needs it.
                if (AnalyticsTracker.instance == null) AnalyticsTracker.instance =
                    AnalyticsTracker()
                AnalyticsTracker.instance!!.updateUserProperties()

                if (AnalyticsTracker.instance == null) AnalyticsTracker.instance =
                    AnalyticsTracker()
                AnalyticsTracker.instance!!.logEvent(
                    "register_success",
                    hashMapOf(
                        "register_type" to registerType
                    ), null
                )
                val type = registerType
                // The UXCam event is sent only when a register type has been set to a non-empty
                // value.
                if (type != null && type.isNotEmpty() && type != "") {
                    if (AnalyticsTracker.instance == null) AnalyticsTracker.instance =
                        AnalyticsTracker()
                    AnalyticsTracker.logUxCamEvent("method", type, "login_success")
                }
            }
        }
        authViewModel.updateProfileLiveData.observe(this) { authResponse ->
            if (::signUpBinding.isInitialized) Utils.INSTANCE.updateCustomerData(
                appSharedViewModel,
                authResponse
            )
        }
        // Error strings from the auth view model are shown as a snackbar, and only when the view
        // exists.
        authViewModel.stringLiveData.observe(this) { string ->
            if (::signUpBinding.isInitialized && string != null) {
                (activity as MainActivity).showErrorSnackbar(
                    signUpBinding.coordinatorLayout,
                    string,
                    true
                )
            }
        }

        // Emitted after the guest basket merge; the activity's basket is reloaded so the badge
        // reflects the merged items, then navigation follows.
        customerProfileViewModel.customerProfileLiveData.observe(this) {
            val basketId = AppPreferences.getBasketId()
            if (basketId != null) {
                (activity as MainActivity).basketViewModel.getBasket(basketId)
            }
            navigateAfterSignUp(this)
        }

        // Progress is toggled from these observers only while the fragment is visible, and null
        // values are ignored.
        authViewModel.booleanLiveData.observe(this) {
            if (isVisible && it != null) (activity as BaseActivity).showProgress(it)
        }
        basketViewModel.booleanLiveData.observe(this) {
            if (isVisible && it != null) (activity as BaseActivity).showProgress(it)
        }
        customerProfileViewModel.booleanLiveData.observe(this) {
            if (isVisible && it != null) (activity as BaseActivity).showProgress(it)
        }
    }

    private fun updateDialCodeLength(dialCode : String) {
        dialCodeMaxLength = 13 - dialCode.trim().length
        mobileMaxLength = 11 - dialCode.trim().length
    }

    /**
     * Runs on every onViewCreated; a new adapter is built each time but shares the same
     * childrenList, so children added earlier stay listed.
     */
    fun setupChildList() {
        signUpBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        childAdapter = ChildrenAdapter(this )
        with(childAdapter){
            if(newChild.isComingFromChild == true) childrenList.add(newChild)
            newChild.isComingFromChild = false
            this.children = childrenList
            notifyDataSetChanged()
        }
        signUpBinding.recyclerView.adapter = childAdapter
        signUpBinding.recyclerView.visibility = View.VISIBLE
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // view itself.
        signUpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        return signUpBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        (activity as MainActivity).setBottomNavVisible(true)

        UXCam.occludeAllTextFields(true)

        // Posted so the scroll runs after layout, when the content height is known.
        signUpBinding.scrollView.post {
            if (signUpBinding.scrollView != null) {
                signUpBinding.scrollView.pageScroll(View.FOCUS_UP) // Scroll to the top of the ScrollView
            }
        }

        signUpBinding.toolbarInclude.titleText.text =
            getString(R.string.create_account)
                .uppercase(Locale.getDefault())

        signUpBinding.toolbarInclude.logoImage.bindClick(NavigateBackAction(this))

        signUpBinding.textThird.text = Html.fromHtml(getString(R.string.agree_terms_1))
        signUpBinding.textFourth.text = Html.fromHtml(getString(R.string.agree_terms_2))
        signUpBinding.textFourth.setOnClickListener {
            navController.navigate(R.id.action_register_to_to_termsAndCondition)
        }
        // justificationMode exists only from API 26, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            signUpBinding.textThird.justificationMode =
                JUSTIFICATION_MODE_INTER_WORD
        }

        val languages: Array<out String> =
            requireContext().resources.getStringArray(R.array.pref_array)
        signUpBinding.autoCompleteSecond.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                languages
            )
        )
        setupChildList()

        // When no dial code is stored, or it is not found in the JSON list, dialCode stays "+971"
        // and both length limits keep their defaults.
        val selectedCountry =MainActivity.getCountryDialCode()
        //setting initial data
        if (selectedCountry.isNotEmpty()) {
            val list =
                ReadFromJson.INSTANCE.getCountryPhoneCodes(requireContext())
            val defaultCountry = list.find { it.dial_code == selectedCountry }
            if (defaultCountry != null) {
                // Shown as "dial code (country code)"; for "+971" updateDialCodeLength leaves
                // 13-4=9 and 11-4=7.
                signUpBinding.autoCompleteFirst.setText(
                    defaultCountry.dial_code + " (" + defaultCountry.code + ")"
                )
                dialCode = defaultCountry.dial_code
                updateDialCodeLength(defaultCountry.dial_code)
            }
        }
        // Each watcher and action gets this fragment so it can write into signUpModel and use the
        // bindings and fields above.
        signUpBinding.autoCompleteSecond.addTextChangedListener(FirstNameWatcher(this))
        signUpBinding.inputSecond.addTextChangedListener(LastNameWatcher(this))
        signUpBinding.inputThird.addTextChangedListener(PasswordWatcher(this))
        signUpBinding.autoCompleteFirst.addTextChangedListener(PhoneWatcher(this))
        signUpBinding.inputFifth.addTextChangedListener(EmailWatcher(this))
        signUpBinding.inputFirst.addTextChangedListener(AddressWatcher(this))
        signUpBinding.inputFourth.addTextChangedListener(PasswordWatcher2(this))
        signUpBinding.submitButton.bindClick(SignUpSubmitLambda(this))
        signUpBinding.autoCompleteFirst.bindClick(OpenCountryCodePickerAction(this))
        signUpBinding.toolbarInclude.subtitleText.bindClick(NavigateToSignInAction(this))
        signUpBinding.radioGroupFirst?.setOnCheckedChangeListener(RadioGroupCheckListener(this))
        signUpBinding.floatingButton.bindClick(AddChildDialogLambda(this))

        (authViewModel).apply {
            // Tied to viewLifecycleOwner, so it stops with the view, and unlike the onCreate
            // observer it is not limited to when the fragment is visible.
            booleanLiveData.observe(viewLifecycleOwner) {
                (activity as BaseActivity).showProgress(it)
            }
        }
        val wishListCallback = appSharedViewModel.statusResult.value
        // The wishlist callback is consumed once: the account tab is selected and the shared
        // status is cleared so it does not fire again.
        if(wishListCallback != null && wishListCallback == "ARG_WISHLIST_CALLBACK"){
            (activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_account
            appSharedViewModel.statusResult.value = null
        }

        // Observe the country code chosen on the country code picker
        navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<CountryPicker>("countrycode")
                .observe(viewLifecycleOwner) { selectedCountry ->
                    if (selectedCountry != null) {
                        if (CountryCodePickerType.COUNTRY_CODE == selectedCountry.componetType) {
                            signUpBinding.autoCompleteFirst.setText(
                                selectedCountry.phoneCode + " (" + selectedCountry.countryName + ")"
                            )
                            dialCode = selectedCountry.phoneCode
                            updateDialCodeLength(selectedCountry.phoneCode)

                        }
                    }
                }
        }
    }



    /**
     * Clears any progress indicator left from a pending request and closes the keyboard when the
     * screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).showProgress(false)
        hideKeyboard()
    }

    /**
     * The item is removed by equality from childrenList, and the whole list is redrawn; the
     * position argument is not used.
     */
    override fun onChildEdit(item: CChildrenData, position: Int) {
        childrenList.remove(item)
        childAdapter.notifyDataSetChanged()
    }

    override fun onChildRemove(item: CChildrenData, position: Int) {
    }
}
