/*
 * Shows the signed-in customer's settings form, fills it from the profile view model, and saves
 * the customer's children through the auth view model. onCreate registers observers that fill the
 * form once the binding exists, and onViewCreated wires the views to callback objects and
 * fragment-result handlers. Adding, editing or removing a child changes the shared childList,
 * sends the whole list with updateProfile, and then clears childList. The update response then
 * refills the list through updateChildList. The phone dial code, from the profile or from the
 * picker result, sets dialCode and the phone length limits.
 */
package com.galletra.mandp.presentation.view

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.*
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.ui.ShopViewModel
import com.galletra.mandp.domain.model.CountryModel
import com.galletra.mandp.domain.model.CountryPicker
import com.galletra.mandp.domain.model.signUp.CChildrenData
import com.galletra.mandp.domain.model.signUp.ChildModel
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.utils.ReadFromJson
import com.galletra.mandp.utils.Utils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ChildDetailsBinding
import app.databinding.CheckoutFormBinding
import androidx.databinding.DataBindingUtil
import extensions.bindClick
import extensions.click
import app.di.AppPreferences
import app.signup.ChildActionListener
import app.usecase.AuthUseCase
import app.signup.ChildrenAdapter
import java.util.Calendar
import java.util.Locale

class SettingsFragment : Hilt_SettingsFragment(), ChildActionListener {

    lateinit var navController: NavController

    val authViewModel: AuthViewModel by viewModels()

    val customerProfileViewModel by viewModels<CustomerProfileViewModel>()

    lateinit var countryData: CountryModel
    /**
     * Dial code used until a profile phone number or a picker result replaces it.
     */
    @JvmField var dialCode: String = "+971"
    var selectedLanguage: String? = null
    var selectedCountryName: String? = null

    lateinit var appSharedViewModel: ShopViewModel

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    /**
     * Reused for every child update; only its children fields are reassigned before each
     * updateProfile call.
     */
    @JvmField val childModel = ChildModel()
    /**
     * The adapter holds this same list. Save paths clear it after sending an update, and the
     * response fills it again.
     */
    @JvmField val childList: ArrayList<CChildrenData> = ArrayList()
    lateinit var childAdapter: ChildrenAdapter
    /**
     * The defaults equal the bases in updatePhoneLengthLimits, before any dial code is subtracted.
     */
    @JvmField var phoneMaxLength: Int = 13
    @JvmField var phoneMaxLengthLocal: Int = 11

    var currentChild = CChildrenData()
    var isEditingChild = false
    /**
     * Set by onChildRemove and read by showAddChildDialog to prefill the form and choose which
     * slot to replace.
     */
    var editChild: CChildrenData? = CChildrenData()
    var editChildIndex: Int = 0
    /**
     * When true, a profile-update response pops the back stack instead of refreshing the child
     * list.
     */
    @JvmField var navigateBackOnSave = false

    lateinit var dataBinding: CheckoutFormBinding
    lateinit var addChildBinding: ChildDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSharedViewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
        customerProfileViewModel.getProfile()
        // Observed with the fragment as owner, so a result that arrives before onCreateView is
        // dropped by the binding guard below.
        customerProfileViewModel.profileLiveData.observe(this@SettingsFragment) { profileResult ->
            if (!this::dataBinding.isInitialized) {
                return@observe
            }
            this.dataBinding.formRoot.visibility = View.VISIBLE
            // The observer assumes the view model never posts null here; a null would throw.
            val profile = profileResult!!

            val storedDefaultAppStore = AppPreferences.getDefaultAppStore()
            // Keeps the first country whose countryCode contains the stored store value. If none
            // matches and countryData was never set, updateCountryViews leaves the country views
            // as they are.
            if (MainActivity.getCountryModels().isNotEmpty()) {
                MainActivity.getCountryModels().firstOrNull { it.countryCode.contains(storedDefaultAppStore.toString()) }?.let { countryData = it }
            }
            updateCountryViews()
            updateLanguageLabel(AppPreferences.getDefaultLanguage())
            // Each profile value is copied only when present, so a missing value keeps whatever
            // the view already shows.
            profile.salutation?.let { titleValue ->
                dataBinding.buildingInput.setText(titleValue.capitalize(Locale.ROOT))
            }
            profile.first_name?.let { firstName ->
                dataBinding.phoneInput.setText(firstName)
            }
            profile.last_name?.let { lastName ->
                dataBinding.emailInput.setText(lastName)
            }
            profile.email?.let { emailValue ->
                dataBinding.lastNameInput.setText(emailValue)
            }
            profile.phone_home?.let { phoneNumber ->
                val phoneCode = MainActivity.parsePhoneNumberPart(phoneNumber, true)
                if (!phoneCode.isNullOrEmpty()) {
                    val countryInfo = ReadFromJson.INSTANCE.getCountryPhoneCodes(requireContext()).firstOrNull { it.dial_code == phoneCode }
                    countryInfo?.let { phoneCountry ->
                        dataBinding.areaInput.setText("${phoneCountry.dial_code} (${phoneCountry.code})")
                        dialCode = phoneCountry.dial_code
                        updatePhoneLengthLimits(phoneCountry.dial_code)
                    }
                }
                val localNumber = MainActivity.parsePhoneNumberPart(phoneNumber, false)
                dataBinding.noteInput.setText(localNumber)
            }
            // The boxes are only ever checked here, never unchecked, so a box checked earlier
            // stays checked.
            profile.c_notificationPreferences?.let { preferences ->
                if (preferences.contains("email")) {
                    dataBinding.firstCheckBox.isChecked = true
                }
                if (preferences.contains("sms")) {
                    dataBinding.secondCheckBox.isChecked = true
                }
            }
            // Any other customer type leaves the radio group unchanged.
            when (profile.c_customerType) {
                "isParent" -> {
                    dataBinding.otherRadio.isChecked = true
                }
                "isBuyingGifts" -> {
                    dataBinding.homeRadio.isChecked = true
                }
                "isParentToBe" -> {
                    dataBinding.officeRadio.isChecked = true
                }
            }
            updateChildList(profile.c_childrenData)
        }
        authViewModel.updateProfileLiveData.observe(this@SettingsFragment) { md ->
            if (!this::dataBinding.isInitialized) {
                return@observe
            }
            // The shared customer data is refreshed before either choosing to go back or reloading
            // the list.
            Utils.INSTANCE.updateCustomerData(appSharedViewModel,md)
            if (navigateBackOnSave) {
                navController.popBackStack()
            } else {
                updateChildList(md?.c_childData)
            }
        }
        authViewModel.stringLiveData.observe(this@SettingsFragment) { msg ->
            msg?.let { (activity as MainActivity).showWarningSnackbar(dataBinding.formRoot, it, false) }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        dataBinding.toolbarBinding.toolbarTitle.text = getString(R.string.settings)
        dataBinding.toolbarBinding.toolbarBackButton.bindClick(SettingsNavigateAction(this))
        val list = resources.getStringArray(R.array.pref_array)
        // threshold = 100 means typing fewer than 100 characters never opens the suggestion
        // dropdown.
        val adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, list)
        dataBinding.buildingInput.setAdapter(adapter)
        dataBinding.buildingInput.threshold = 100
        dataBinding.titleText.text = Html.fromHtml(getString(R.string.agree_terms_1))
        dataBinding.subtitleText.text = Html.fromHtml(getString(R.string.agree_terms_2))
        dataBinding.subtitleText.bindClick(OpenPrivacyPolicyAction(this))
        dataBinding.districtInput.bindClick(LanguageSheetAction(this))
        dataBinding.cityInput.bindClick(CountrySheetAction(this))
        // Opens the child dialog in add mode, so saving appends rather than replacing
        // editChildIndex.
        dataBinding.addAddressButton.click {
            isEditingChild = false
            showAddChildDialog()
        }
        dataBinding.areaInput.bindClick(OpenCountryPickerAction(this))
        dataBinding.continueButton.bindClick(SubmitSignUpAction(this))
        dataBinding.saveButton.bindClick(SettingsPasswordChangeNavigator(this))
        dataBinding.addressTypeGroup?.setOnCheckedChangeListener(RadioSelectionListener(this))
        dataBinding.cityInput.addTextChangedListener(SettingsBodyTagWatcher(this))
        dataBinding.districtInput.addTextChangedListener(SettingsTitleTagWatcher(this))
        dataBinding.buildingInput.addTextChangedListener(SettingsSubtitleTagWatcher(this))
        dataBinding.phoneInput.addTextChangedListener(SettingsHintTagWatcher(this))
        dataBinding.emailInput.addTextChangedListener(SettingsLabelTagWatcher(this))
        dataBinding.areaInput.addTextChangedListener(SettingsNoteTagWatcher(this))
        dataBinding.noteInput.addTextChangedListener(SettingsFooterTagWatcher(this))
        dataBinding.addressList.layoutManager = LinearLayoutManager(context)
        childAdapter = ChildrenAdapter(this)
        // The adapter is given childList itself, so later changes to childList show after
        // notifyDataSetChanged.
        childAdapter.children = childList
        childAdapter.notifyDataSetChanged()
        dataBinding.addressList.adapter = childAdapter
        // This second observer, tied to the view lifecycle, makes the form visible again when the
        // view is recreated.
        customerProfileViewModel.profileLiveData.observe(viewLifecycleOwner) {
            dataBinding.formRoot.visibility = View.VISIBLE
        }
        customerProfileViewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            (activity as BaseActivity).showLoader(isLoading)
        }
        authViewModel.booleanLiveData.observe(viewLifecycleOwner) { isLoading ->
            (activity as BaseActivity).showLoader(isLoading)
        }
        // Reads the result a country-code picker leaves in this entry's saved state under
        // "countrycode". Results of any other component type are ignored.
        val backStackSavedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        val liveDataCountryCodePicker: LiveData<CountryPicker>? =
            backStackSavedStateHandle?.getLiveData("countrycode")
        liveDataCountryCodePicker?.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                if (CountryCodePickerType.COUNTRY_CODE == result.componetType) {
                    dataBinding.areaInput.setText("${result.phoneCode} (${result.countryName})")
                    dialCode = result.phoneCode
                    updatePhoneLengthLimits(result.phoneCode)
                }
            }
        }
    }

    /**
     * Appends rather than replaces. This relies on callers clearing childList before the response
     * arrives: with 2 children, a save clears the list and a response with 3 leaves exactly 3.
     * With homeRadio checked, errorText is shown for a non-empty list and hidden for a null one.
     */
    fun updateChildList(childrenData: ArrayList<CChildrenData>?) {
        if (childrenData != null) {
            childList.addAll(childrenData)
            if (dataBinding.homeRadio.isChecked && childList.isNotEmpty()) {
                dataBinding.errorText.visibility = View.VISIBLE
            }
        } else {
            if (dataBinding.homeRadio.isChecked) {
                dataBinding.errorText.visibility = View.GONE
            }
        }
        childAdapter.children = childList
        childAdapter.notifyDataSetChanged()
        dataBinding.addressList.visibility = View.VISIBLE
    }

    /**
     * Opens the child dialog in edit mode, prefilled with data; saving there replaces the entry at
     * index.
     */
    override fun onChildRemove(data: CChildrenData, index: Int) {
        isEditingChild = true
        editChild = data
        editChildIndex = index
        showAddChildDialog()
    }

    /**
     * Drops the child at index and sends the remaining list, then clears childList so the update
     * response can refill it without duplicates.
     */
    override fun onChildEdit(data: CChildrenData, index: Int) {
        childList.removeAt(index)
        val copiedData = AuthUseCase.copyChildrenData(ArrayList<CChildrenData?>(childList))
        childModel.c_childrenData = copiedData
        childModel.c_storedAdditionalInformation = AuthUseCase.toStoredAdditionalInformation(childList)
        authViewModel.updateProfile(childModel)
        childList.clear()
    }

    // Selected language option gets a border and is no longer clickable.
    fun setLanguageOptionStyle(view: TextView, isSelected: Boolean) {
        // Resource 0 removes the background, so an unselected option loses the border.
        var backgroundRes = 0
        val styleRes: Int
        if (isSelected) {
            view.isClickable = false
            backgroundRes = R.drawable.top_bottom_settings_border
            styleRes = R.style.SettingsLanguageSelected
        } else {
            view.isClickable = true
            styleRes = R.style.SettingsLanguageDeSelected
        }
        view.setBackgroundResource(backgroundRes)
        view.setTextAppearance(styleRes)
    }

    fun showAddChildDialog() {
        val calendarInstance = Calendar.getInstance()
        // A new binding and sheet are made on every call, so the watchers and click handlers below
        // belong only to this dialog.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addChildBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_child, null, false)
        // With no context the sheet is null and nothing is shown, but the binding is still set up.
        val bottomSheet = context?.let { BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme) }
        bottomSheet?.setContentView(addChildBinding.root)
        bottomSheet?.show()
        addChildBinding.ivDone.click { bottomSheet?.dismiss() }

        if (isEditingChild) {
            editChild?.let { child ->
                addChildBinding.actGender.setText(child.gender)
                addChildBinding.actCalender.setText(child.birthDate)
                addChildBinding.actChildname.setText(child.name)
            }
            addChildBinding.tvTitle.setText(getString(R.string.edit_child_details))
        }

        val list = resources.getStringArray(R.array.pref_array_baby)
        val adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, list)
        addChildBinding.actGender.setAdapter(adapter)
        addChildBinding.actChildname.addTextChangedListener(SettingsAddChildWatcher(this@SettingsFragment))
        addChildBinding.actCalender.addTextChangedListener(SettingsVFieldWatcher(this@SettingsFragment))
        addChildBinding.actGender.addTextChangedListener(SettingsXFieldWatcher(this@SettingsFragment))

        addChildBinding.actCalender.click {
            // The picker opens on today's date, or on the last date picked in this dialog, since
            // the callback writes back into calendarInstance.
            val datePicker = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth ->
                calendarInstance.set(Calendar.YEAR, year)
                calendarInstance.set(Calendar.MONTH, month)
                calendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Calendar months start at 0, hence month + 1. There is no zero padding, so 5
                // March 2020 becomes "5/3/2020".
                val formattedDate = "$dayOfMonth/${month + 1}/$year"
                addChildBinding.actCalender.setText(formattedDate)
            }, calendarInstance.get(Calendar.YEAR), calendarInstance.get(Calendar.MONTH), calendarInstance.get(Calendar.DAY_OF_MONTH))
            datePicker.show()
        }

        addChildBinding.btnSaveChild.click {
            var isValid = true
            // when stops at the first empty field, so only one error is set per tap, in the order
            // name, date, gender.
            when {
                addChildBinding.actChildname.text.isNullOrBlank() -> {
                    addChildBinding.tilChildname.error = getString(R.string.error_name)
                    isValid = false
                }
                addChildBinding.actCalender.text.isNullOrBlank() -> {
                    addChildBinding.tilCalender.error = getString(R.string.error_field)
                    isValid = false
                }
                addChildBinding.actGender.text.isNullOrBlank() -> {
                    addChildBinding.tilGender.error = getString(R.string.error_field)
                    isValid = false
                }
            }
            if (isValid) {
                currentChild = CChildrenData()
                currentChild.gender = addChildBinding.actGender.text.toString()
                currentChild.birthDate = addChildBinding.actCalender.text.toString()
                currentChild.name = addChildBinding.actChildname.text.toString()
                currentChild.genderLabel = addChildBinding.actGender.text.toString()
                currentChild.isComingFromChild = true
                // In edit mode the flags send the child to the replace branch below instead of the
                // append branch.
                if (isEditingChild) {
                    currentChild.isUpdateList = true
                    currentChild.isComingFromChild = false
                }
                bottomSheet?.dismiss()

                if (currentChild.isUpdateList == true) {
                    // editChildIndex comes from onChildRemove. It must still be a valid position
                    // in childList, or this throws.
                    childList[editChildIndex] = currentChild
                }
                if (currentChild.isComingFromChild == true) {
                    childList.add(currentChild)
                }
                // Reset so the flag sent in the copied list does not mark this child as newly
                // added.
                currentChild.isComingFromChild = false

                val copiedData = AuthUseCase.copyChildrenData(ArrayList<CChildrenData?>(childList))
                childModel.c_childrenData = copiedData
                childModel.c_storedAdditionalInformation = AuthUseCase.toStoredAdditionalInformation(childList)
                authViewModel.updateProfile(childModel)
                // Cleared after sending, so the update response through updateChildList rebuilds
                // the list from the server copy.
                childList.clear()
            }
        }
    }

    fun updateLanguageLabel(language: String?) {
        // Any value other than "en", null included, shows the Arabic label.
        val labelRes = if (language == "en") R.string.english_label else R.string.arabic_label
        dataBinding.districtInput.setText(getString(labelRes))
    }

    // Phone length limits leave room for the dial code.
    fun updatePhoneLengthLimits(code: String) {
        // The trimmed dial-code length is subtracted from each base. For "+971" (4 characters) the
        // limits become 9 and 7.
        phoneMaxLength = 13 - code.trim().length
        phoneMaxLengthLocal = 11 - code.trim().length
    }

    fun updateCountryViews() {
        // countryData is lateinit and set only when a stored-store match is found, so the guard
        // avoids an uninitialized-property exception.
        if (this::countryData.isInitialized) {
            dataBinding.cityInput.setText(countryData.countryName)
            dataBinding.firstNameInput.setText(countryData.currency)
            Glide.with(requireContext()).load(countryData.imageFromServer).into(dataBinding.locationIcon)
            // A null tint list clears the start-icon tint, so the loaded image keeps its own
            // colors.
            dataBinding.firstNameLayout.setStartIconTintList(null)
        }
    }

    /**
     * Hides the loader so one left showing by a pending request does not stay up after the
     * fragment stops.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).showLoader(false)
    }

}
