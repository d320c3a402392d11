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
import com.galletra.mandp.core.Failure
import com.galletra.mandp.databinding.FragmentAddnewAddressBinding
import com.galletra.mandp.domain.model.AuthResponse
import com.galletra.mandp.domain.model.CountryPicker
import com.galletra.mandp.domain.model.cities.Area
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.cities.City
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.signUp.Customer
import com.galletra.mandp.domain.model.signUp.SignUp
import com.galletra.mandp.extensions.click
import app.di.AppPreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.security.CredentialStore
import com.galletra.mandp.utils.ReadFromJson
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import com.google.gson.Gson
import com.uxcam.UXCam
import java.util.Locale

/**
 * Screen for adding a delivery address. The same form also serves guest checkout, which adds a
 * sign-up terms section and sends the address to the basket.
 */
class AddAddressFragment : Hilt_AddAddressFragment() {

    lateinit var dataBinding: FragmentAddnewAddressBinding

    lateinit var navController: NavController
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()

    lateinit var appSharedViewModel: ShopViewModel
    val authViewModel: AuthViewModel by viewModels()
    val basketViewModel: BasketViewModel by viewModels()

    lateinit var selectedCity: City
    lateinit var selectedArea: Area
    lateinit var areaAdapter: AreaAdapter
    lateinit var cityAdapter: CityAdapter

    /**
     * One address object lives for the whole fragment. fillFromAuthResponse and validateForm write
     * into it, and submitAddress sends it, so values from an earlier failed attempt stay in it.
     */
    val address: Addresse? = Addresse()

    /**
     * These defaults apply until a dial code is known. updatePhoneLengthLimits then narrows both
     * by the code's length.
     */
    var maxPhoneLength = 13
    var minPhoneLength = 11

    var shippingAddressCallback: Boolean = false

    var signInFlow: String = ""

    var isRegisteredEmail: Boolean = false
    var prefilledEmail: String = ""

    val customer = Customer()
    val signUp = SignUp()
    val defaultPhoneLength: Int = 45

    /**
     * Used when no dial code is found on the host or in the profile. It is replaced whenever a
     * code is parsed or picked.
     */
    var dialCode = "+971"
    val addressPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so cached cities and the latest auth result are shared with
        // other screens.
        appSharedViewModel = run {
            val activity = requireActivity()
            ViewModelProvider(activity)[ShopViewModel::class.java]
        }

        // Any missing argument falls back to its default here. None of them is required.
        try {
            shippingAddressCallback =
                arguments?.getBoolean(getString(R.string.arg_shipping_address_callback)) ?: false
            signInFlow =
                arguments?.getString(getString(R.string.arg_signin_to_add_address)) ?: ""
            isRegisteredEmail = arguments?.getBoolean(getString(R.string.arg_isregistered_email))
                ?: false
            prefilledEmail = arguments?.getString(getString(R.string.arg_email)) ?: "false"

        } catch (e: Exception) {
            Failure.GenericFailure(e)
        }
        // Order matters. The password and customer data are stored before the address is
        // submitted, so the submit runs with the new sign-in state.
        authViewModel.result.observe(this) { authResponse ->
            CredentialStore.savePassword(signUp.password)
            Utils.updateCustomerData(appSharedViewModel, authResponse)
            AddAddressFragment.submitAddress(this)
        }

        // Can fire before the view exists. In that case onViewCreated reads the latest value
        // itself.
        appSharedViewModel.authResult.observe(this) { response ->
            if (response != null && this::dataBinding.isInitialized) {
                fillFromAuthResponse(response)
            }
        }
        // Cities are fetched only when the activity-scoped cache is empty. Otherwise
        // setupCityAdapter uses the cached value.
        if (appSharedViewModel.citiesResult.value == null) {
            customerProfileViewModel.loadCities()
            // The owner is the parent fragment, so this observer lasts as long as the parent, not
            // this screen. The binding check covers the time when no view exists.
            customerProfileViewModel.citiesLiveData.observe(requireParentFragment()) {
                if (this::dataBinding.isInitialized) {
                    if (it != null) {
                        appSharedViewModel.citiesResult.value = it
                    }
                    setupCityAdapter()
                }
            }
        }
        // Runs after an address is saved. It returns to shipping addresses for the bag, hands the
        // guest's address to the basket, or simply goes back.
        customerProfileViewModel.profileLiveData.observe(this) {
            if (shippingAddressCallback) {
                navController.navigate(
                    R.id.action_addAddressFragment_to_shippingAddressFragment,
                    bundleOf(
                        getString(R.string.arg_call_back_to_bag) to true
                    ),
                    null
                )
            } else if (isGuestCheckout()) {
                AppPreferences.getGuestEmail()?.let { email ->
                    basketViewModel.addAddress(email)
                }
            } else {
                navController.popBackStack()
            }
        }
        // Once a basket arrives, this fragment's address is attached to it.
        basketViewModel.basketLiveData.observe(this) { basket ->
            if (basket != null) {
                basketViewModel.update(basket, address)
            }
        }
        customerProfileViewModel.errorLiveData.observe(this) { message ->
            if (message != null) {
                (activity as MainActivity).showErrorSnackbar(
                    dataBinding.rootAddnewAddressLayout, message, false
                )
            }
        }
        authViewModel.errorLiveData.observe(this) { message ->
            if (message != null) {
                (activity as MainActivity).showErrorSnackbar(
                    dataBinding.rootAddnewAddressLayout, message, false
                )
            }
        }
        basketViewModel.navigateLiveData.observe(this) {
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

        UXCam.occludeAllTextFields(true)

        navController = view.findNavController()

        areaAdapter = AreaAdapter(requireContext())
        cityAdapter = CityAdapter(requireContext())

        val isGuest = isGuestCheckout()
        dataBinding.toolbar.title.text =
            getString(if (isGuest) R.string.checkout else R.string.add_a_new_address)
        dataBinding.toolbar.toolbarBackButton.click {
            navController.popBackStack()
        }

        // Guests see neither the progress bar nor the summary.
        dataBinding.progress.visibility = if (isGuest) View.GONE else View.VISIBLE
        dataBinding.summaryLayout.visibility = if (isGuest) View.GONE else View.VISIBLE

        // Set the country code
        val countryDialCode = (this.activity as MainActivity).getCountryDialCode()
        // If the host has no dial code, or the code is not in the bundled list, the default +971
        // and the 13/11 length limits stay.
        if (countryDialCode.isNotEmpty()) {
            val countryPhoneCodes = ReadFromJson.getCountryPhoneCodes(this.requireContext())
            val countryCodeMap = countryPhoneCodes.find { it.dial_code == countryDialCode }

            if (countryCodeMap != null) {
                // Update the UI with the found country code
                val countryString = "${countryCodeMap.dial_code} (${countryCodeMap.code})"
                dataBinding.actCountrycode.setText(countryString)
                updatePhoneLengthLimits(countryCodeMap.dial_code)
                dialCode = countryCodeMap.dial_code
            }
        }

        // Which fields are visible decides which ones validateForm checks. A country not listed
        // keeps the layout's own defaults.
        when (AppPreferences.getCountry()) {
            "QA" -> {
                dataBinding.cityLayout.hint = getString(R.string.city)
            }

            "AE" -> {
                dataBinding.cityLayout.hint = getString(R.string.emirate)
            }

            "KW" -> {
                // Kuwait swaps the area field for area code, block and compound. validateForm maps
                // the area code to city and the block to c_area.
                dataBinding.cityLayout.hint = getString(R.string.governance)
                dataBinding.tilAreaCode.visibility = View.VISIBLE
                dataBinding.tilAreaCode.hint = getString(R.string.cityarea)
                dataBinding.tilArea.visibility = View.GONE
                dataBinding.tilBlock.visibility = View.VISIBLE
                dataBinding.tilBlock.hint = getString(R.string.block)
                dataBinding.tilCompound.visibility = View.VISIBLE
                dataBinding.tilCompound.hint = getString(R.string.compound)
            }

            "BH" -> {
                dataBinding.cityLayout.hint = getString(R.string.city)
                dataBinding.tilArea.hint = getString(R.string.block)
            }

            "OM" -> {
                dataBinding.cityLayout.hint = getString(R.string.city)

                dataBinding.tilPostalCodeOm.visibility = View.VISIBLE
            }

            "SA" -> {
                // Saudi Arabia uses area code plus a 5-character postal code and a 2–4 character
                // additional code.
                dataBinding.cityLayout.hint = getString(R.string.city)
                dataBinding.tilArea.visibility = View.GONE
                dataBinding.tilAreaCode.visibility = View.VISIBLE
                dataBinding.tilPostalCode.visibility = View.VISIBLE
                dataBinding.tilPostalCode.hint = getString(R.string.postal_code)
                dataBinding.tilAdditionalCode.visibility = View.VISIBLE
                dataBinding.tilAdditionalCode.hint = getString(R.string.additional_code)
            }
        }
        setupSalutationSpinner()
        dataBinding.tvSignin.isVisible = isGuest
        dataBinding.addressLayout.isVisible = !isGuest
        dataBinding.termsLayout.root.isVisible = isGuest

        dataBinding.termsLayout.termsCheckBox.isVisible = !isRegisteredEmail
        dataBinding.termsLayout.termsText.isVisible = !isRegisteredEmail
        dataBinding.termsLayout.termsSubtitle.isVisible = !isRegisteredEmail
        dataBinding.termsLayout.termsError.isVisible = !isRegisteredEmail

        // The terms checkbox and text are shown only when the email is not registered yet.
        if (!isRegisteredEmail) {
            dataBinding.termsLayout.termsSubtitle.text =
                Html.fromHtml(getString(R.string.agree_terms_1))
            dataBinding.termsLayout.termsLinkText.text =
                Html.fromHtml(getString(R.string.agree_terms_2))
            dataBinding.termsLayout.termsLinkText.setOnClickListener { }
        }

        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(R.string.by_clicking_here))

        val clickRouteS: SpannableString =
            Utils.getUnderlineText(getString(R.string.terms_conditions))
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not given the
        // span.
        clickRouteS.setSpan(TermsConditionsSpan(this), 0, clickRouteS.length, 33)
        val termscolor = ContextCompat.getColor(requireContext(), R.color.neutral_black)
        clickRouteS.setSpan(ForegroundColorSpan(termscolor), 0, clickRouteS.length, 33)

        spannableString.append(" ")
            .append(clickRouteS)
            .append(" ")
            .append(getString(R.string.and))
            .append(" ")

        val privacyPolicyS: SpannableString =
            Utils.getUnderlineText(getString(R.string.privacy_cooking_policy))
        privacyPolicyS.setSpan(PrivacyPolicySpan(this), 0, privacyPolicyS.length, 33)
        val privacypolicycolor = ContextCompat.getColor(requireContext(), R.color.neutral_black)
        privacyPolicyS.setSpan(ForegroundColorSpan(privacypolicycolor), 0, privacyPolicyS.length, 33)

        spannableString.append(privacyPolicyS)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dataBinding.termsLink.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.termsLink.text = spannableString

        dataBinding.tvSignin.click {
            navController.navigateUp()
        }
        dataBinding.termsLayout.btnDeliveryOptions.click(DeliveryOptionsClickListener(this))
        dataBinding.tieArea.click(AreaClickListener(this))
        dataBinding.actCountrycode.click(CountryCodeClickListener(this))

        dataBinding.tilTitle.click {
            dataBinding.salutation.showDropDown()
        }

        dataBinding.btnAddaddress.click {
            AddAddressFragment.submitAddress(this)
        }

        dataBinding.salutation.addTextChangedListener(TitleTextWatcher(this))
        dataBinding.firstNameInput.addTextChangedListener(FirstNameTextWatcher(this))
        dataBinding.lastNameInput.addTextChangedListener(LastNameTextWatcher(this))
        dataBinding.emailInput.addTextChangedListener(EmailTextWatcher(this))
        dataBinding.actCountrycode.addTextChangedListener(CountryCodeTextWatcher(this))
        dataBinding.phoneInput.addTextChangedListener(PhoneTextWatcher(this))
        dataBinding.cityInput.addTextChangedListener(CityTextWatcher(this))
        dataBinding.areaCodeInput.addTextChangedListener(AreaCodeTextWatcher(this))
        dataBinding.tieArea.addTextChangedListener(AreaTextWatcher(this))
        dataBinding.postalCodeInput.addTextChangedListener(PostalCodeTextWatcher(this))
        dataBinding.additionalCodeInput.addTextChangedListener(AdditionalCodeTextWatcher(this))
        dataBinding.blockInput.addTextChangedListener(BlockTextWatcher(this))
        dataBinding.compoundInput.addTextChangedListener(CompoundTextWatcher(this))
        dataBinding.streetInput.addTextChangedListener(StreetTextWatcher(this))
        dataBinding.postalCodeOmInput.addTextChangedListener(OmanPostalCodeTextWatcher(this))
        dataBinding.apartmentInput.addTextChangedListener(ApartmentTextWatcher(this))
        dataBinding.termsLayout.passwordInput.addTextChangedListener(PasswordTextWatcher(this))
        // Home is preselected, so c_addressType is "home" unless work is chosen.
        dataBinding.homeRadio.isChecked = true

        setupCityAdapter()
        if (prefilledEmail.isNotEmpty()) {
            dataBinding.emailInput.setText(prefilledEmail)
        }

        // Pre-fill from the latest auth response in ViewModel
        val latestUser = appSharedViewModel.authResult.value
        // The in-memory auth result comes first. The stored customer response is read only for
        // registered users when nothing is in memory.
        if (latestUser != null) {
            fillFromAuthResponse(latestUser)
        } else if (AppPreferences.isRegisteredUser()) {
            (AppPreferences.getObject(
                AuthResponse::class.java,
                "CUSTOMER_RESPONSE_KEY"
            ) as? AuthResponse)?.let { fillFromAuthResponse(it) }
        }
        // The loading observers only require the host to be a BaseActivity
        customerProfileViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null) {
                activity as BaseActivity
            }
        }
        authViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            activity as BaseActivity
            isLoading!!
        }
        basketViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            activity as BaseActivity
            isLoading!!
        }

        val backStackEntry = navController.currentBackStackEntry
        // Receives the country picker's result. Only COUNTRY_CODE picks change the dial code and
        // the phone limits.
        backStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<CountryPicker>("countrycode")
                .observe(viewLifecycleOwner) { country ->
                    if (country != null && CountryCodePickerType.COUNTRY_CODE == country.componetType) {
                        val dialCode = "${country.phoneCode} (${country.countryName})"
                        dataBinding.actCountrycode.setText(dialCode)
                        this.dialCode = country.phoneCode
                        updatePhoneLengthLimits(country.phoneCode)
                    }
                }
        }

    }

    companion object {
        /**
         * Validation fills the address, so nothing is sent unless every visible field passes.
         */
        fun submitAddress(fragment: AddAddressFragment) {
            if (!fragment.validateForm()) return
            fragment.address?.apply {
                preferred = true
                country_code = AppPreferences.getCountry()
                full_name = "$first_name $last_name"
                // A new id is generated on every submit, even when the same address object is sent
                // again.
                address_id = Utils.generateRandomAddressId()
            }
            fragment.hideKeyboard()
            fragment.address?.let { addresse ->
                fragment.customerProfileViewModel.addAddress(addresse)
            }
        }
    }

    /**
     * The guest flow is recognised only by this exact argument value.
     */
    fun isGuestCheckout(): Boolean =
        signInFlow == "SIGN_IN_CONTINUE_AS_GUEST"

    fun setupSalutationSpinner() {
        val salutations = requireContext().resources.getStringArray(R.array.pref_array)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            salutations
        )
        dataBinding.salutation.setAdapter(adapter)
        // With a threshold of 100, typing almost never opens suggestions. The list opens from the
        // title tap through showDropDown.
        dataBinding.salutation.threshold = 100
    }

    /**
     * Copies profile fields into the form and the address. Fields that are null are left as they
     * were, except the phone input.
     */
    fun fillFromAuthResponse(authResponse: AuthResponse) {
        authResponse.salutation?.let {
            dataBinding.salutation.setText(authResponse.salutation?.capitalize(Locale.ENGLISH))
            address?.salutation = authResponse.salutation
        }

        authResponse.first_name?.let {
            dataBinding.firstNameInput.setText(authResponse.first_name)
            address?.first_name = authResponse.first_name
        }
        authResponse.last_name?.let {
            dataBinding.lastNameInput.setText(authResponse.last_name)
            address?.last_name = authResponse.last_name
        }

        authResponse.email?.let {
            dataBinding.emailInput.setText(authResponse.email)
            address?.c_email = authResponse.email
        }

        // Handle phone_home: parse dial code and number
        authResponse.phone_home?.let { fullPhone ->
            val countryCodePart =
                (activity as MainActivity).parsePhoneNumberPart(fullPhone, true)

            // The dial code and the full phone are used only when a dial-code part can be parsed.
            // Even then, the code list must contain it before the UI changes.
            if (!countryCodePart.isNullOrEmpty()) {
                val countryPhoneCodes = ReadFromJson.getCountryPhoneCodes(this.requireContext())
                val countryCodeMap = countryPhoneCodes.find { it.dial_code == countryCodePart }

                if (countryCodeMap != null) {
                    // Update the UI with the found country code
                    val countryString = "${countryCodeMap.dial_code} (${countryCodeMap.code})"
                    dataBinding.actCountrycode.setText(countryString)
                    dialCode = countryCodeMap.dial_code
                    updatePhoneLengthLimits(countryCodeMap.dial_code)
                }
                address?.phone = fullPhone
            }
        }

        // This runs even when phone_home is null, and then the phone input is set with null.
        val parsedNumber = authResponse.phone_home?.let { fullPhone ->
            (activity as MainActivity).parsePhoneNumberPart(fullPhone, false)
        }
        dataBinding.phoneInput.setText(parsedNumber)
        authResponse.email?.let {
            dataBinding.emailInput.setText(authResponse.email)
            address?.c_email = it
        }
    }


    /**
     * Total length, code plus number, is held to 11–13 characters. For example, "+971" (4
     * characters) gives a number of 7–9 digits.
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
        val code = AppPreferences.getCountry()?.uppercase(Locale.ROOT)
        address?.country_code = code

        // Fields are checked from top to bottom. The first one that fails gets the error and
        // focus, and the check stops there. Fields that passed before it are already written into
        // address and customer.
        if (dataBinding.tilTitle.isVisible) {
            if (dataBinding.salutation.text.isNullOrEmpty()) {
                dataBinding.tilTitle.error = getString(R.string.error_title)
                dataBinding.tilTitle.requestFocus()
                return false
            }
            address?.title = dataBinding.salutation.text.toString()
            customer.salutation = dataBinding.salutation.text.toString()
        }

        if (dataBinding.tilFirstName.isVisible) {
            if (dataBinding.firstNameInput.text.isNullOrEmpty()) {
                dataBinding.tilFirstName.error = getString(R.string.error_firstname)
                dataBinding.tilFirstName.requestFocus()
                return false
            }
            address?.first_name = dataBinding.firstNameInput.text.toString()
            customer.first_name = dataBinding.firstNameInput.text.toString()
        }

        if (dataBinding.tilLastName.isVisible) {
            if (dataBinding.lastNameInput.text.isNullOrEmpty()) {
                dataBinding.tilLastName.error = getString(R.string.error_lastname)
                dataBinding.tilLastName.requestFocus()
                return false
            }
            address?.last_name = dataBinding.lastNameInput.text.toString()
            customer.last_name = dataBinding.lastNameInput.text.toString()

        }

        if (dataBinding.tilEmail.isVisible) {
            if (dataBinding.emailInput.text.isNullOrEmpty()) {
                dataBinding.tilEmail.error = getString(R.string.invalid_email)
                dataBinding.tilEmail.requestFocus()
                return false
            }
            address?.c_email = dataBinding.emailInput.text.toString()
            customer.email = dataBinding.emailInput.text.toString()
            customer.login = dataBinding.emailInput.text.toString()
            customer.c_email = dataBinding.emailInput.text.toString()
        }

        // This sets an error but does not move focus.
        if (dataBinding.actCountrycode.text.isNullOrEmpty()) {
            dataBinding.tilCountryCode.error = getString(R.string.error_country_code)
            return false
        }

        val phone = dataBinding.phoneInput.text.toString()

        if (phone.isEmpty()) {
            dataBinding.phoneLayout.error = getString(R.string.error_phone_no)
            dataBinding.phoneLayout.requestFocus()
            return false
        }

        // The length is measured after trimming, so spaces at either end don't count.
        val phoneLength = phone.trim().length
        if (phoneLength < minPhoneLength || phoneLength > maxPhoneLength) {
            dataBinding.phoneLayout.error = getString(R.string.enter_valid_phone_no)
            dataBinding.phoneLayout.requestFocus()
            return false
        }

        // Concatenate country code and phone number
        address?.phone = "(${dialCode.trim()}) ${phone.trim()}"

        customer.phone_home = "(${dialCode.trim()}) ${phone.trim()}"

        // validateAndSetState returns true when the city is missing, which means the form is
        // invalid.
        val cityState = validateAndSetState()
        if (cityState) {
            return false
        }

        if (dataBinding.tilAreaCode.isVisible) {
            if (dataBinding.areaCodeInput.text.isNullOrEmpty()) {
                dataBinding.tilAreaCode.error = getString(R.string.error_area)
                dataBinding.areaCodeInput.requestFocus()
                return false
            }

            // In Kuwait the area-code field fills city, because the governorate from
            // validateAndSetState goes to c_governance.
            if (AppPreferences.getCountry() == "KW") {
                address?.city = dataBinding.areaCodeInput.text.toString()
            } else {
                address?.c_area = dataBinding.areaCodeInput.text.toString()
            }
        }

        if (dataBinding.tilArea.isVisible) {
            if (dataBinding.tieArea.text.isNullOrEmpty()) {
                dataBinding.tilArea.error = getString(R.string.error_area)
                dataBinding.tieArea.requestFocus()
                return false
            }
            address?.c_area = dataBinding.tieArea.text.toString()

        }

        if (dataBinding.tilPostalCode.isVisible) {
            if (dataBinding.postalCodeInput.text.isNullOrEmpty()) {
                dataBinding.tilPostalCode.error = getString(R.string.error_postal_code)
                dataBinding.postalCodeInput.requestFocus()
                return false
            }

            // The trimmed length must be exactly 5.
            if (dataBinding.postalCodeInput.text.toString().trim().length != 5) {
                dataBinding.tilPostalCode.error =
                    getString(R.string.error_postal_code_length)
                dataBinding.postalCodeInput.requestFocus()
                return false
            }
            address?.postal_code = dataBinding.postalCodeInput.text.toString()

        }

        if (dataBinding.tilAdditionalCode.isVisible) {
            if (dataBinding.additionalCodeInput.text.isNullOrEmpty()) {
                dataBinding.tilAdditionalCode.error = getString(R.string.error_Additional_code)
                dataBinding.additionalCodeInput.requestFocus()
                return false
            }
            // Valid trimmed lengths are 2, 3 or 4. A length of 5 is rejected.
            if (dataBinding.additionalCodeInput.text.toString().trim().length < 2
                || dataBinding.additionalCodeInput.text.toString().trim().length >= 5
            ) {
                dataBinding.tilAdditionalCode.error =
                    getString(R.string.error_additional_code_length_error)
                dataBinding.additionalCodeInput.requestFocus()
                return false
            }
            address?.c_additionalNumber = dataBinding.additionalCodeInput.text.toString()
        }

        // Block is written to c_area. It is visible only where the area field is hidden, so the
        // two do not compete for it.
        if (dataBinding.tilBlock.isVisible) {
            if (dataBinding.blockInput.text.isNullOrEmpty()) {
                dataBinding.tilBlock.error = getString(R.string.error_block)
                dataBinding.blockInput.requestFocus()
                return false
            }
            address?.c_area = dataBinding.blockInput.text.toString()
        }

        if (dataBinding.tilCompound.isVisible) {
            if (dataBinding.compoundInput.text.isNullOrEmpty()) {
                dataBinding.tilCompound.error = getString(R.string.error_compound)
                dataBinding.compoundInput.requestFocus()
                return false
            }
            address?.c_compound = dataBinding.compoundInput.text.toString()
        }

        if (dataBinding.streetInput.text.isNullOrEmpty()) {
            dataBinding.tilDelivery.error = getString(R.string.error_delivery)
            dataBinding.streetInput.requestFocus()
            return false
        }

        address?.address1 = dataBinding.streetInput.text.toString()

        if (dataBinding.tilPostalCodeOm.isVisible) {
            if (dataBinding.postalCodeOmInput.text.isNullOrEmpty()) {
                dataBinding.tilPostalCodeOm.error = getString(R.string.error_postal_code)
                dataBinding.postalCodeOmInput.requestFocus()
                return false
            }

            // The Oman postal code must be exactly 3 characters after trimming.
            if (dataBinding.postalCodeOmInput.text.toString().trim().length != 3) {
                dataBinding.tilPostalCodeOm.error =
                    getString(R.string.error_postal_code_length_less_3)
                dataBinding.postalCodeOmInput.requestFocus()
                return false
            }

            address?.postal_code = dataBinding.postalCodeOmInput.text.toString()
        }

        if (dataBinding.apartmentInput.text.isNullOrEmpty()) {
            dataBinding.tilApartment.error = getString(R.string.error_Apartment)
            dataBinding.apartmentInput.requestFocus()
            return false
        }
        address?.address2 = dataBinding.apartmentInput.text.toString()

        address?.c_addressType = if (dataBinding.homeRadio.isChecked) "home" else "work"
        if (dataBinding.defaultCheckBox.isChecked) {
            address?.c_preferredAddress = true
        }
        return true
    }

    /**
     * The result is inverted: true means the city is empty and validation must stop. false means
     * the state and city values were set.
     */
    fun validateAndSetState(): Boolean {
        if (dataBinding.cityInput.text.isNullOrEmpty()) {
            dataBinding.cityLayout.error = getString(R.string.error_state)
            dataBinding.cityInput.requestFocus()
            return true
        }

        // The same typed text is looked up twice. The boolean picks which value comes back: one
        // becomes state_code, the other the city or governorate.
        val city = customerProfileViewModel.cityHelper.findCityValue(
            appSharedViewModel.citiesResult.value,
            true,
            dataBinding.cityInput.text.toString()
        )
        val governance = customerProfileViewModel.cityHelper.findCityValue(
            appSharedViewModel.citiesResult.value,
            false,
            dataBinding.cityInput.text.toString()
        )
        address?.state_code = city

        if (AppPreferences.getCountry() == "KW")
            address?.c_governance = governance
        else
            address?.city = governance
        return false
    }

    /**
     * Cities arrive as a JSON string in c_value and are parsed here. This runs from onViewCreated
     * and again when cities load, whichever comes later.
     */
    fun setupCityAdapter() {
        val citiesResponse = appSharedViewModel.citiesResult.value
        val citiesList = if (citiesResponse != null) {
            Gson().fromJson(citiesResponse.c_value, Cities::class.java)
        } else {
            null
        }
        // With no cached cities the field stays free text. validateAndSetState then looks it up
        // against a null list.
        citiesList ?: return

        val adapter = CitiesAdapter(requireContext(), citiesList)

        val autoCompleteTextView = dataBinding.cityInput
        autoCompleteTextView.setAdapter(adapter) // Set the adapter to the AutoCompleteTextView
        // Selecting a suggestion replaces the field with the city's name, which is the text
        // validateAndSetState looks up.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = adapter.getItem(position) // Get the selected item from the adapter
            selectedItem?.let {
                dataBinding.cityInput.setText(selectedItem.cityName) // Set the selected text
            }
        }
    }
}
