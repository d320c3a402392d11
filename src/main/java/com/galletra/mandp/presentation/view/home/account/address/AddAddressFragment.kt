/*
 * Collects a new delivery address, plus sign-up details on a guest checkout, and saves it through
 * CustomerProfileViewModel. onCreate reads the navigation arguments and registers the observers
 * that decide what happens after each request. onViewCreated shapes the form for the stored store
 * code, pre-fills it, and attaches watchers and click actions. Submitting runs submitAddress,
 * where validateForm copies each visible field into the shared address and customer objects and
 * stops at the first bad one. The saved-address event then pops back, opens the shipping address
 * screen, or, for a guest, continues through the basket to delivery options.
 */
package com.galletra.mandp.presentation.view.home.account.address

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.ui.ShopViewModel
import com.galletra.mandp.core.Result2
import app.databinding.PaymentFormBinding
import com.galletra.mandp.domain.model.AuthResponse
import com.galletra.mandp.domain.model.CountryPicker
import com.galletra.mandp.domain.model.cities.Area
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.cities.City
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.signUp.Customer
import com.galletra.mandp.domain.model.signUp.SignUp
import extensions.click
import extensions.bindClick
import app.di.AppPreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import app.security.SecurePreferences
import com.galletra.mandp.utils.ReadFromJson
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import com.google.gson.Gson
import com.uxcam.UXCam
import java.util.Locale
import app.address.ui.AddAddressCounterWatcher
import app.address.ui.AddAddressCountryCodeAction
import app.address.ui.AddAddressLengthWatcher
import app.address.ui.AddAddressLengthWatcher2
import app.address.ui.AddAddressLimitWatcher
import app.address.ui.AddAddressPlacesAction
import app.address.ui.AddAddressSanitizeWatcher
import app.address.ui.AddAddressSubmitAction
import app.address.ui.AddAddressTagStripWatcher
import app.address.ui.AddAddressTagStripWatcher2
import app.address.ui.AddressAreaWatcher
import app.address.ui.AddressBodyWatcher
import app.address.ui.AddressBuildingWatcher
import app.address.ui.AddressCityWatcher
import app.address.ui.AddressLandmarkWatcher
import app.address.ui.AddressLengthWatcher
import app.address.ui.AddressRemarkWatcher
import app.address.ui.AddressStreetWatcher
import app.address.ui.AddressStripWatcher
import app.address.ui.AddressTagWatcher
import app.address.ui.AreaAdapter
import app.address.ui.CitiesAdapter
import app.address.ui.CityAdapter
import app.address.ui.PrivacyPolicySpan
import app.address.ui.TermsConditionsSpan
import app.orders.ui.CallbackDispatcher
import app.usecase.CustomerProfileUseCase
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Producers backing the fragment's view model delegates: owner, store, creation extras and factory.
class OwnerCreationExtras(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Uses the owner's default creation extras when the owner provides a default factory, else
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Takes the owner's default factory when it has one, otherwise the fragment's own default factory.
 */
class OwnerViewModelFactory(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/**
 * Returns the fixed fragment and acts as the owner producer for a delegate.
 */
class OwnerFragmentSupplier(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

/**
 * Casts the supplied fragment to ViewModelStoreOwner; every Fragment implements it, so the cast
 * holds.
 */
class OwnerStoreOwnerSupplier(val fragmentSupplier: OwnerFragmentSupplier) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

/**
 * Reads the store from the lazily resolved owner, so the owner is resolved on first access.
 */
class ViewModelStoreSupplier(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}

/**
 * Same creation-extras lookup as OwnerCreationExtras, used by a second delegate.
 */
class OwnerCreationExtras2(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Same factory choice as OwnerViewModelFactory, used by a second delegate.
 */
class OwnerViewModelFactory2(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/**
 * Returns the fixed fragment for the second delegate.
 */
class FragmentSupplier2(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

/**
 * Casts the second delegate's fragment to ViewModelStoreOwner.
 */
class StoreOwnerSupplier2(val fragmentSupplier: FragmentSupplier2) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

/**
 * Store lookup for the second delegate.
 */
class ViewModelStoreSupplier2(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}

/**
 * Same creation-extras lookup, used by a third delegate.
 */
class OwnerCreationExtras3(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Same factory choice, used by a third delegate.
 */
class OwnerViewModelFactory3(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/**
 * Returns the fixed fragment for the third delegate.
 */
class FragmentSupplier3(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

/**
 * Casts the third delegate's fragment to ViewModelStoreOwner.
 */
class StoreOwnerSupplier3(val fragmentSupplier: FragmentSupplier3) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

/**
 * Store lookup for the third delegate.
 */
class ViewModelStoreSupplier3(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}

/**
 * The three viewModels() delegates are scoped to this fragment, while ShopViewModel is taken from
 * the activity, so the cached cities and auth result outlive this screen.
 */
class AddAddressFragment : Hilt_AddAddressFragment() {

    lateinit var dataBinding: PaymentFormBinding

    lateinit var navController: NavController
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()

    /**
     * Activity-scoped and set in onCreate; it holds citiesResult and authResult for every screen
     * under the same activity.
     */
    lateinit var appSharedViewModel: ShopViewModel
    val authViewModel: AuthViewModel by viewModels()
    val basketViewModel: BasketViewModel by viewModels()

    lateinit var selectedCity: City
    lateinit var selectedArea: Area
    lateinit var areaAdapter: AreaAdapter
    lateinit var cityAdapter: CityAdapter

    /**
     * One Addresse for the screen's life. fillFromAuthResponse and validateForm write into it,
     * submitAddress sends it, and the basket observer sets it as the shipping address. Fields
     * written before a failed validation stay set.
     */
    val address: Addresse? = Addresse()

    /**
     * Bounds on the trimmed length of the typed number. updatePhoneLengthLimits lowers them by the
     * dial code's length, and 13 and 11 apply until a code is known.
     */
    var maxPhoneLength = 13
    var minPhoneLength = 11

    /**
     * Read from the arguments; when true, a saved address leads on to the shipping address screen.
     */
    var shippingAddressCallback: Boolean = false

    /**
     * Navigation argument string; only the value checked in isGuestCheckout changes behaviour.
     */
    var signInFlow: String = ""

    /**
     * When true, the consent box, title, privacy text and password field of the guest section are
     * hidden.
     */
    var isRegisteredEmail: Boolean = false
    var prefilledEmail: String = ""

    /**
     * Filled by validateForm with salutation, names, email, login and phone, alongside the
     * address.
     */
    @JvmField
    val customer = Customer()
    /**
     * Its password is saved to SecurePreferences whenever an auth response arrives.
     */
    @JvmField
    val signUp = SignUp()
    @JvmField
    val defaultPhoneLength: Int = 45

    /**
     * Dial code put in front of the phone number when the number is stored. It is replaced by a
     * code found from MainActivity, from the auth response or from the picker.
     */
    var dialCode = "+971"
    /**
     * Registered as a field initialiser, since the Activity Result API requires registration
     * before the fragment reaches CREATED; each result goes to CallbackDispatcher with 1.
     */
    @JvmField
    val addressPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackDispatcher(this, 1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appSharedViewModel = run {
            val activity = requireActivity()
            ViewModelProvider(activity)[ShopViewModel::class.java]
        }

        // String resources serve as the argument keys, and missing arguments fall back to false or
        // an empty string.
        try {
            shippingAddressCallback =
                arguments?.getBoolean(getString(R.string.arg_shipping_address_callback)) ?: false
            signInFlow =
                arguments?.getString(getString(R.string.arg_signin_to_add_address)) ?: ""
            isRegisteredEmail = arguments?.getBoolean(getString(R.string.arg_isregistered_email))
                ?: false
            prefilledEmail = arguments?.getString(getString(R.string.arg_email)) ?: ""

        } catch (e: Exception) {
            Result2.Failure<Any>(e)
        }
        // When an auth response arrives, the password is kept, the shared customer data is updated
        // and submitAddress runs, which validates the form again before saving.
        authViewModel.authResponseLiveData.observe(this) { authResponse ->
            SecurePreferences.savePassword(signUp.password)
            Utils.INSTANCE.updateCustomerData(appSharedViewModel, authResponse)
            AddAddressFragment.submitAddress(this)
        }

        // The binding check skips emissions that come before the view exists; onViewCreated
        // pre-fills from the current value itself.
        appSharedViewModel.authResult.observe(this) { response ->
            if (response != null && this::dataBinding.isInitialized) {
                fillFromAuthResponse(response)
            }
        }
        // Cities are fetched only when the shared view model holds none, so a later visit reuses
        // the cached list and registers no observer.
        if (appSharedViewModel.citiesResult.value == null) {
            customerProfileViewModel.fetchCities()
            // The owner is this fragment, so this observer lasts as long as this screen. The
            // binding check covers the time when no view exists.
            customerProfileViewModel.citiesLiveData.observe(this) {
                if (this::dataBinding.isInitialized) {
                    if (it != null) {
                        // A null result is not cached, but setupCityAdapter still runs and returns
                        // early without cities.
                        appSharedViewModel.citiesResult.value = it
                    }
                    setupCityAdapter()
                }
            }
        }
        // Runs after addAddress reports a saved address. shippingAddressCallback takes precedence
        // over guest checkout, and a plain add simply pops back.
        customerProfileViewModel.addressLiveData.observe(this) {
            if (shippingAddressCallback) {
                navController.navigate(
                    R.id.action_addAddressFragment_to_shippingAddressFragment,
                    bundleOf(
                        getString(R.string.arg_call_back_to_bag) to true
                    ),
                    null
                )
            } else if (isGuestCheckout()) {
                // With no stored basket id, nothing more happens here.
                AppPreferences.getBasketId()?.let { basketId ->
                    basketViewModel.setBasketId(basketId)
                }
            } else {
                navController.popBackStack()
            }
        }
        // Each basket emission puts the current address on that basket as its shipping address.
        basketViewModel.currentBasketLiveData.observe(this) { basket ->
            if (basket != null && address != null) {
                basketViewModel.setShippingAddress(basket, address)
            }
        }
        // Errors from either view model appear as a snackbar on the form root; the cast requires a
        // MainActivity host.
        customerProfileViewModel.stringLiveData.observe(this) { message ->
            if (message != null) {
                (activity as MainActivity).showErrorSnackbar(
                    dataBinding.root, message, false
                )
            }
        }
        authViewModel.stringLiveData.observe(this) { message ->
            if (message != null) {
                (activity as MainActivity).showErrorSnackbar(
                    dataBinding.root, message, false
                )
            }
        }
        // Any emission of basketLiveData moves on to delivery options.
        basketViewModel.basketLiveData.observe(this) {
            navController.navigate(R.id.action_navBag_to_deliveryOptionsFragment, null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_addnew_address, container, false
        )
        return dataBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masks the contents of every text field in UXCam recordings.
        UXCam.occludeAllTextFields(true)

        navController = view.findNavController()

        areaAdapter = AreaAdapter(requireContext())
        cityAdapter = CityAdapter(requireContext())

        // The guest flag sets the title here and, further down, swaps the content layout for the
        // credit card section.
        val isGuest = isGuestCheckout()
        dataBinding.summaryBinding.toolbarTitle.text =
            getString(if (isGuest) R.string.checkout else R.string.add_a_new_address)
        dataBinding.summaryBinding.toolbarBackButton.click {
            navController.popBackStack()
        }

        // Set the country code
        val countryDialCode = MainActivity.getCountryDialCode()
        // An empty dial code, or one not found in the phone codes JSON, leaves "+971" as dialCode
        // and keeps the 13 and 11 limits.
        if (countryDialCode.isNotEmpty()) {
            val countryPhoneCodes = ReadFromJson.INSTANCE.getCountryPhoneCodes(this.requireContext())
            val countryCodeMap = countryPhoneCodes.find { it.dial_code == countryDialCode }

            if (countryCodeMap != null) {
                // Update the UI with the found country code
                val countryString = "${countryCodeMap.dial_code} (${countryCodeMap.code})"
                dataBinding.secondDropdown.setText(countryString)
                updatePhoneLengthLimits(countryCodeMap.dial_code)
                dialCode = countryCodeMap.dial_code
            }
        }

        // Tailors the form to the store by renaming hints and showing or hiding optional sections;
        // validateForm checks only the sections that are visible. A store not listed keeps the
        // layout's defaults.
        when (AppPreferences.getDefaultAppStore()) {
            "QA" -> {
                dataBinding.tenthInputLayout.hint = getString(R.string.city)
            }

            "AE" -> {
                dataBinding.tenthInputLayout.hint = getString(R.string.emirate)
            }

            "KW" -> {
                // For KW, the fourth and fifth layouts carry the city area and the block, and
                // validateForm stores the fourth one as city rather than area.
                dataBinding.tenthInputLayout.hint = getString(R.string.governance)
                dataBinding.fourthInputLayout.visibility = View.VISIBLE
                dataBinding.fourthInputLayout.hint = getString(R.string.cityarea)
                dataBinding.thirdInputLayout.visibility = View.GONE
                dataBinding.fifthInputLayout.visibility = View.VISIBLE
                dataBinding.fifthInputLayout.hint = getString(R.string.block)
                dataBinding.sixthInputLayout.visibility = View.VISIBLE
                dataBinding.sixthInputLayout.hint = getString(R.string.compound)
            }

            "BH" -> {
                dataBinding.tenthInputLayout.hint = getString(R.string.city)
                dataBinding.thirdInputLayout.hint = getString(R.string.block)
            }

            "OM" -> {
                // The monthLayout shown for OM is validated as a postal code of exactly 3
                // characters.
                dataBinding.tenthInputLayout.hint = getString(R.string.city)

                dataBinding.monthLayout.visibility = View.VISIBLE
            }

            "SA" -> {
                // SA shows countryLayout as a 5-character postal code and firstInputLayout as an
                // additional code of 2 to 4 characters.
                dataBinding.tenthInputLayout.hint = getString(R.string.city)
                dataBinding.thirdInputLayout.visibility = View.GONE
                dataBinding.fourthInputLayout.visibility = View.VISIBLE
                dataBinding.countryLayout.visibility = View.VISIBLE
                dataBinding.countryLayout.hint = getString(R.string.postal_code)
                dataBinding.firstInputLayout.visibility = View.VISIBLE
                dataBinding.firstInputLayout.hint = getString(R.string.additional_code)
            }
        }
        setupSalutationSpinner()
        // errorText, contentLayout and the credit card section depend only on the guest flag.
        dataBinding.errorText.isVisible = isGuest
        dataBinding.contentLayout.isVisible = !isGuest
        dataBinding.creditCardSection.root.isVisible = isGuest

        dataBinding.creditCardSection.consentCheckBox.isVisible = !isRegisteredEmail
        dataBinding.creditCardSection.titleText.isVisible = !isRegisteredEmail
        dataBinding.creditCardSection.privacyPolicyText.isVisible = !isRegisteredEmail
        dataBinding.creditCardSection.passwordLayout.isVisible = !isRegisteredEmail

        if (!isRegisteredEmail) {
            dataBinding.creditCardSection.privacyPolicyText.text =
                Html.fromHtml(getString(R.string.agree_terms_1))
            dataBinding.creditCardSection.privacyPolicySecondaryText.text =
                Html.fromHtml(getString(R.string.agree_terms_2))
            dataBinding.creditCardSection.privacyPolicySecondaryText.setOnClickListener { }
        }

        // Builds the legal line from the by-clicking text, the underlined terms link, "and", then
        // the underlined privacy link, with each link coloured neutral black.
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(R.string.by_clicking_here))

        val clickRouteS: SpannableString =
            Utils.INSTANCE.getUnderlineText(getString(R.string.terms_conditions))
        clickRouteS.setSpan(TermsConditionsSpan(this), 0, clickRouteS.length, 33)
        val termscolor = ContextCompat.getColor(requireContext(), R.color.neutral_black)
        clickRouteS.setSpan(ForegroundColorSpan(termscolor), 0, clickRouteS.length, 33)

        spannableString.append(" ")
            .append(clickRouteS)
            .append(" ")
            .append(getString(R.string.and))
            .append(" ")

        val privacyPolicyS: SpannableString =
            Utils.INSTANCE.getUnderlineText(getString(R.string.privacy_cooking_policy))
        privacyPolicyS.setSpan(PrivacyPolicySpan(this), 0, privacyPolicyS.length, 33)
        val privacypolicycolor = ContextCompat.getColor(requireContext(), R.color.neutral_black)
        privacyPolicyS.setSpan(ForegroundColorSpan(privacypolicycolor), 0, privacyPolicyS.length, 33)

        spannableString.append(privacyPolicyS)
        // LinkMovementMethod lets taps reach the clickable spans; without it the links would not
        // respond.
        dataBinding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.subtitleText.text = spannableString

        dataBinding.errorText.click {
            navController.navigateUp()
        }
        // The guest continue button, the area field and the country code field each pass this
        // fragment to an action object.
        dataBinding.creditCardSection.continueButton.bindClick(AddAddressSubmitAction(this))
        dataBinding.thirdInput.bindClick(AddAddressPlacesAction(this))
        dataBinding.secondDropdown.bindClick(AddAddressCountryCodeAction(this))

        // Tapping the title layout opens the salutation list, because the threshold of 100 keeps
        // typing from opening it.
        dataBinding.yearLayout.click {
            dataBinding.fourthDropdown.showDropDown()
        }

        dataBinding.submitButton.click {
            AddAddressFragment.submitAddress(this)
        }

        // Every field gets its own watcher, and each watcher holds this fragment.
        dataBinding.fourthDropdown.addTextChangedListener(AddressTagWatcher(this))
        dataBinding.eighthInput.addTextChangedListener(AddAddressSanitizeWatcher(this))
        dataBinding.ninthInput.addTextChangedListener(AddressLengthWatcher(this))
        dataBinding.seventhInput.addTextChangedListener(AddressRemarkWatcher(this))
        dataBinding.secondDropdown.addTextChangedListener(AddressBuildingWatcher(this))
        dataBinding.tenthInput.addTextChangedListener(AddAddressCounterWatcher(this))
        dataBinding.thirdDropdown.addTextChangedListener(AddressCityWatcher(this))
        dataBinding.firstDropdown.addTextChangedListener(AddAddressTagStripWatcher2(this))
        dataBinding.thirdInput.addTextChangedListener(AddressAreaWatcher(this))
        dataBinding.eleventhInput.addTextChangedListener(AddAddressTagStripWatcher(this))
        dataBinding.firstInput.addTextChangedListener(AddressStreetWatcher(this))
        dataBinding.fourthInput.addTextChangedListener(AddressLandmarkWatcher(this))
        dataBinding.fifthInput.addTextChangedListener(AddAddressLimitWatcher(this))
        dataBinding.sixthInput.addTextChangedListener(AddAddressLengthWatcher2(this))
        dataBinding.twelfthInput.addTextChangedListener(AddressBodyWatcher(this))
        dataBinding.secondInput.addTextChangedListener(AddAddressLengthWatcher(this))
        dataBinding.creditCardSection.passwordInput.addTextChangedListener(AddressStripWatcher(this))
        // Home is the default address type; validateForm stores "work" only when this button is
        // unchecked.
        dataBinding.radioButton.isChecked = true

        // Binds cities already cached in the shared view model, the case where onCreate registered
        // no observer.
        setupCityAdapter()
        // The pre-filled email can be replaced just below by the auth response's email.
        if (prefilledEmail.isNotEmpty()) {
            dataBinding.seventhInput.setText(prefilledEmail)
        }

        // Pre-fill from the latest auth response in ViewModel
        val latestUser = appSharedViewModel.authResult.value
        // The shared auth result wins. Otherwise a registered user's stored CUSTOMER_RESPONSE_KEY
        // object is used, and it is skipped if it is not an AuthResponse.
        if (latestUser != null) {
            fillFromAuthResponse(latestUser)
        } else if (AppPreferences.isRegisteredUser()) {
            (AppPreferences.getObject(
                AuthResponse::class.java,
                "CUSTOMER_RESPONSE_KEY"
            ) as? AuthResponse)?.let { fillFromAuthResponse(it) }
        }
        // The loading observers only require the host to be a BaseActivity
        customerProfileViewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                activity as BaseActivity
            }
        }
        authViewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            activity as BaseActivity
            isLoading!!
        }
        basketViewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            activity as BaseActivity
            isLoading!!
        }

        // The country code picker returns its choice through the saved state handle under
        // "countrycode". Only COUNTRY_CODE picks update the field, dialCode and the length limits.
        val backStackEntry = navController.currentBackStackEntry
        backStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<CountryPicker>("countrycode")
                .observe(viewLifecycleOwner) { country ->
                    if (country != null && CountryCodePickerType.COUNTRY_CODE == country.componetType) {
                        // Shows the phone code followed by the country name in parentheses,
                        // whereas the other paths show the dial code followed by the short code.
                        val dialCode = "${country.phoneCode} (${country.countryName})"
                        dataBinding.secondDropdown.setText(dialCode)
                        this.dialCode = country.phoneCode
                        updatePhoneLengthLimits(country.phoneCode)
                    }
                }
        }

    }

    companion object {
        const val UNUSED_INDEX = 0

        /**
         * Saves the address once validateForm passes; on failure it returns with the error shown
         * and sends nothing. It is static, so the auth observer and the submit button share one
         * path.
         */
        @JvmStatic
        fun submitAddress(fragment: AddAddressFragment) {
            if (!fragment.validateForm()) return
            fragment.address?.apply {
                // country_code is set again from the raw store value, replacing the upper-cased
                // one validateForm wrote. full_name joins the names with a space, so "a" and "b"
                // give "a b", and each submit gets a fresh random address_id.
                preferred = true
                country_code = AppPreferences.getDefaultAppStore()
                full_name = "$first_name $last_name"
                address_id = Utils.INSTANCE.generateRandomAddressId()
            }
            // The keyboard is hidden before the request is sent.
            fragment.hideKeyboard()
            fragment.address?.let { addresse ->
                fragment.customerProfileViewModel.addAddress(addresse)
            }
        }
    }

    /**
     * True only for the exact SIGN_IN_CONTINUE_AS_GUEST string; an empty or any other value means
     * a normal add.
     */
    fun isGuestCheckout(): Boolean =
        signInFlow == "SIGN_IN_CONTINUE_AS_GUEST"

    /**
     * Fills the salutation field from pref_array. A threshold of 100 typed characters keeps
     * filtering from popping up, so the list opens through yearLayout's click.
     */
    fun setupSalutationSpinner() {
        val salutations = requireContext().resources.getStringArray(R.array.pref_array)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            salutations
        )
        dataBinding.fourthDropdown.setAdapter(adapter)
        dataBinding.fourthDropdown.threshold = 100
    }

    /**
     * Copies a known customer into the form and the address; each null field is skipped, leaving
     * what is already there.
     */
    fun fillFromAuthResponse(authResponse: AuthResponse) {
        authResponse.salutation?.let {
            // Upper-cases the first letter for display, so "mr" shows as "Mr", while address keeps
            // the raw value.
            dataBinding.fourthDropdown.setText(authResponse.salutation?.replaceFirstChar { it.titlecase(Locale.ENGLISH) })
            address?.salutation = authResponse.salutation
        }

        authResponse.first_name?.let {
            dataBinding.eighthInput.setText(authResponse.first_name)
            address?.first_name = authResponse.first_name
        }
        authResponse.last_name?.let {
            dataBinding.ninthInput.setText(authResponse.last_name)
            address?.last_name = authResponse.last_name
        }

        authResponse.email?.let {
            dataBinding.seventhInput.setText(authResponse.email)
            address?.c_email = authResponse.email
        }

        // Handle phone_home: parse dial code and number
        authResponse.phone_home?.let { fullPhone ->
            val countryCodePart =
                MainActivity.parsePhoneNumberPart(fullPhone, true)

            // The code part is matched against the phone codes JSON, and a match sets the dropdown
            // text, dialCode and the limits. address.phone takes the full stored number whenever
            // the code part is non-empty, even with no match.
            if (!countryCodePart.isNullOrEmpty()) {
                val countryPhoneCodes = ReadFromJson.INSTANCE.getCountryPhoneCodes(this.requireContext())
                val countryCodeMap = countryPhoneCodes.find { it.dial_code == countryCodePart }

                if (countryCodeMap != null) {
                    // Update the UI with the found country code
                    val countryString = "${countryCodeMap.dial_code} (${countryCodeMap.code})"
                    dataBinding.secondDropdown.setText(countryString)
                    dialCode = countryCodeMap.dial_code
                    updatePhoneLengthLimits(countryCodeMap.dial_code)
                }
                address?.phone = fullPhone
            }
        }

        val parsedNumber = authResponse.phone_home?.let { fullPhone ->
            MainActivity.parsePhoneNumberPart(fullPhone, false)
        }
        // The number part goes to the phone field; with no phone_home the value is null and the
        // field ends up empty.
        dataBinding.tenthInput.setText(parsedNumber)
        authResponse.email?.let {
            dataBinding.seventhInput.setText(authResponse.email)
            address?.c_email = it
        }
    }


    /**
     * Subtracts the trimmed dial code's length from 13 and 11. For example, "+971" has 4
     * characters, so numbers of 7 to 9 characters pass.
     */
    fun updatePhoneLengthLimits(code: String) {
        maxPhoneLength = 13 - (code.trim().length)
        minPhoneLength = 11 - (code.trim().length)
    }

    /**
     * This method validates the address form fields.
     * @return `true` if the form is valid, `false` otherwise
     */
    fun validateForm(): Boolean {
        // Checks run top to bottom and stop at the first failure, which sets an error on its
        // layout and mostly focuses the field. Values from sections already passed stay written
        // into address and customer.
        val code = AppPreferences.getDefaultAppStore()?.uppercase(Locale.ROOT)
        address?.country_code = code

        // yearLayout holds the salutation, which is written to the address title and the customer
        // salutation.
        if (dataBinding.yearLayout.isVisible) {
            if (dataBinding.fourthDropdown.text.isNullOrEmpty()) {
                dataBinding.yearLayout.error = getString(R.string.error_title)
                dataBinding.yearLayout.requestFocus()
                return false
            }
            address?.title = dataBinding.fourthDropdown.text.toString()
            customer.salutation = dataBinding.fourthDropdown.text.toString()
        }

        if (dataBinding.eleventhInputLayout.isVisible) {
            if (dataBinding.eighthInput.text.isNullOrEmpty()) {
                dataBinding.eleventhInputLayout.error = getString(R.string.error_firstname)
                dataBinding.eleventhInputLayout.requestFocus()
                return false
            }
            address?.first_name = dataBinding.eighthInput.text.toString()
            customer.first_name = dataBinding.eighthInput.text.toString()
        }

        if (dataBinding.twelfthInputLayout.isVisible) {
            if (dataBinding.ninthInput.text.isNullOrEmpty()) {
                dataBinding.twelfthInputLayout.error = getString(R.string.error_lastname)
                dataBinding.twelfthInputLayout.requestFocus()
                return false
            }
            address?.last_name = dataBinding.ninthInput.text.toString()
            customer.last_name = dataBinding.ninthInput.text.toString()

        }

        // The email is checked only for emptiness.
        if (dataBinding.ninthInputLayout.isVisible) {
            if (dataBinding.seventhInput.text.isNullOrEmpty()) {
                dataBinding.ninthInputLayout.error = getString(R.string.invalid_email)
                dataBinding.ninthInputLayout.requestFocus()
                return false
            }
            address?.c_email = dataBinding.seventhInput.text.toString()
            customer.email = dataBinding.seventhInput.text.toString()
            customer.login = dataBinding.seventhInput.text.toString()
            customer.c_email = dataBinding.seventhInput.text.toString()
        }

        // The country code text must be present; this error comes with no focus request.
        if (dataBinding.secondDropdown.text.isNullOrEmpty()) {
            dataBinding.seventhInputLayout.error = getString(R.string.error_country_code)
            return false
        }

        val phone = dataBinding.tenthInput.text.toString()

        if (phone.isEmpty()) {
            dataBinding.thirteenthInputLayout.error = getString(R.string.error_phone_no)
            dataBinding.thirteenthInputLayout.requestFocus()
            return false
        }

        // Length counts the trimmed text. With "+971", 501234567 has 9 characters and passes,
        // while 5012345678 has 10 and fails.
        val phoneLength = phone.trim().length
        if (phoneLength < minPhoneLength || phoneLength > maxPhoneLength) {
            dataBinding.thirteenthInputLayout.error = getString(R.string.enter_valid_phone_no)
            dataBinding.thirteenthInputLayout.requestFocus()
            return false
        }

        // Concatenate country code and phone number
        address?.phone = "(${dialCode.trim()}) ${phone.trim()}"

        // customer gets the same "(dial code) number" text as the address, for example "(+971)
        // 501234567".
        customer.phone_home = "(${dialCode.trim()}) ${phone.trim()}"

        // validateAndSetState returns true on failure, so true here ends validation.
        val cityState = validateAndSetState()
        if (cityState) {
            return false
        }

        if (dataBinding.fourthInputLayout.isVisible) {
            if (dataBinding.firstDropdown.text.isNullOrEmpty()) {
                dataBinding.fourthInputLayout.error = getString(R.string.error_area)
                dataBinding.firstDropdown.requestFocus()
                return false
            }

            // For KW this field is the city; elsewhere it is the area.
            if (AppPreferences.getDefaultAppStore() == "KW") {
                address?.city = dataBinding.firstDropdown.text.toString()
            } else {
                address?.c_area = dataBinding.firstDropdown.text.toString()
            }
        }

        // thirdInput, fourthInput and firstDropdown outside KW all write c_area, so a later
        // visible section overwrites an earlier one.
        if (dataBinding.thirdInputLayout.isVisible) {
            if (dataBinding.thirdInput.text.isNullOrEmpty()) {
                dataBinding.thirdInputLayout.error = getString(R.string.error_area)
                dataBinding.thirdInput.requestFocus()
                return false
            }
            address?.c_area = dataBinding.thirdInput.text.toString()

        }

        if (dataBinding.countryLayout.isVisible) {
            if (dataBinding.eleventhInput.text.isNullOrEmpty()) {
                dataBinding.countryLayout.error = getString(R.string.error_postal_code)
                dataBinding.eleventhInput.requestFocus()
                return false
            }

            // Requires exactly 5 characters after trimming; 1234 and 123456 both fail.
            if (dataBinding.eleventhInput.text.toString().trim().length != 5) {
                dataBinding.countryLayout.error =
                    getString(R.string.error_postal_code_length)
                dataBinding.eleventhInput.requestFocus()
                return false
            }
            address?.postal_code = dataBinding.eleventhInput.text.toString()

        }

        if (dataBinding.firstInputLayout.isVisible) {
            if (dataBinding.firstInput.text.isNullOrEmpty()) {
                dataBinding.firstInputLayout.error = getString(R.string.error_Additional_code)
                dataBinding.firstInput.requestFocus()
                return false
            }
            // Accepts 2 to 4 trimmed characters, so 1 or 5 characters fail.
            if (dataBinding.firstInput.text.toString().trim().length < 2
                || dataBinding.firstInput.text.toString().trim().length >= 5
            ) {
                dataBinding.firstInputLayout.error =
                    getString(R.string.error_additional_code_length_error)
                dataBinding.firstInput.requestFocus()
                return false
            }
            address?.c_additionalNumber = dataBinding.firstInput.text.toString()
        }

        if (dataBinding.fifthInputLayout.isVisible) {
            if (dataBinding.fourthInput.text.isNullOrEmpty()) {
                dataBinding.fifthInputLayout.error = getString(R.string.error_block)
                dataBinding.fourthInput.requestFocus()
                return false
            }
            address?.c_area = dataBinding.fourthInput.text.toString()
        }

        if (dataBinding.sixthInputLayout.isVisible) {
            if (dataBinding.fifthInput.text.isNullOrEmpty()) {
                dataBinding.sixthInputLayout.error = getString(R.string.error_compound)
                dataBinding.fifthInput.requestFocus()
                return false
            }
            address?.c_compound = dataBinding.fifthInput.text.toString()
        }

        // sixthInput is required for every store and becomes address1.
        if (dataBinding.sixthInput.text.isNullOrEmpty()) {
            dataBinding.eighthInputLayout.error = getString(R.string.error_delivery)
            dataBinding.sixthInput.requestFocus()
            return false
        }

        address?.address1 = dataBinding.sixthInput.text.toString()

        if (dataBinding.monthLayout.isVisible) {
            if (dataBinding.twelfthInput.text.isNullOrEmpty()) {
                dataBinding.monthLayout.error = getString(R.string.error_postal_code)
                dataBinding.twelfthInput.requestFocus()
                return false
            }

            // Requires exactly 3 trimmed characters; this value replaces any postal_code set from
            // countryLayout.
            if (dataBinding.twelfthInput.text.toString().trim().length != 3) {
                dataBinding.monthLayout.error =
                    getString(R.string.error_postal_code_length_less_3)
                dataBinding.twelfthInput.requestFocus()
                return false
            }

            address?.postal_code = dataBinding.twelfthInput.text.toString()
        }

        // secondInput is always required and becomes address2.
        if (dataBinding.secondInput.text.isNullOrEmpty()) {
            dataBinding.secondInputLayout.error = getString(R.string.error_Apartment)
            dataBinding.secondInput.requestFocus()
            return false
        }
        address?.address2 = dataBinding.secondInput.text.toString()

        address?.c_addressType = if (dataBinding.radioButton.isChecked) "home" else "work"
        // An unchecked box leaves c_preferredAddress as it was rather than setting it to false.
        if (dataBinding.termsCheckBox.isChecked) {
            address?.c_preferredAddress = true
        }
        return true
    }

    /**
     * Returns true when the city field is empty, the opposite sense of validateForm. Otherwise it
     * looks up the typed text twice in the cached cities, once with true and once with false, and
     * returns false.
     */
    fun validateAndSetState(): Boolean {
        if (dataBinding.thirdDropdown.text.isNullOrEmpty()) {
            dataBinding.tenthInputLayout.error = getString(R.string.error_state)
            dataBinding.thirdDropdown.requestFocus()
            return true
        }

        val city = CustomerProfileUseCase.findCityValue(
            appSharedViewModel.citiesResult.value,
            true,
            dataBinding.thirdDropdown.text.toString()
        )
        val governance = CustomerProfileUseCase.findCityValue(
            appSharedViewModel.citiesResult.value,
            false,
            dataBinding.thirdDropdown.text.toString()
        )
        // The lookup with true goes to state_code; the one with false goes to c_governance for KW
        // and to city elsewhere.
        address?.state_code = city

        if (AppPreferences.getDefaultAppStore() == "KW")
            address?.c_governance = governance
        else
            address?.city = governance
        return false
    }

    /**
     * Parses the cached response's c_value JSON into Cities and binds it to the city field;
     * without a cached response it does nothing.
     */
    fun setupCityAdapter() {
        val citiesResponse = appSharedViewModel.citiesResult.value
        val citiesList = if (citiesResponse != null) {
            Gson().fromJson(citiesResponse.c_value, Cities::class.java)
        } else {
            null
        }
        citiesList ?: return

        val adapter = CitiesAdapter(requireContext(), citiesList)

        val autoCompleteTextView = dataBinding.thirdDropdown
        autoCompleteTextView.setAdapter(adapter) // Set the adapter to the AutoCompleteTextView
        // Selecting a suggestion replaces the field with the city's label as the row shows it,
        // which is the text validateAndSetState looks up.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = adapter.getItem(position) // Get the selected item from the adapter
            selectedItem?.let {
                // Uses the Arabic label when the app language is "ar" and the label exists,
                // otherwise the English label.
                dataBinding.thirdDropdown.setText(
                    if (AppPreferences.getDefaultLanguage() == "ar" && !selectedItem.label.ar.isNullOrEmpty())
                        selectedItem.label.ar else selectedItem.label.en
                ) // Set the selected text
            }
        }
    }
}
