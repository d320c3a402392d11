/*
 * Edits one saved address on a single form. onCreate resolves the address, falling back to a blank
 * Addresse, and registers observers for the save or delete result, the profile reload and
 * messages. onViewCreated shows fields by store country, builds the salutation and city dropdowns,
 * and fills the form from the address. It then attaches per-field watchers and click actions, each
 * given this fragment, and listens for a dial code picked on the country-code screen. dialCode and
 * the phone length bounds are public shared state: whenever dialCode changes,
 * updatePhoneLengthLimits must run so the bounds match it.
 */
package com.galletra.mandp.presentation.view.home.account.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.CountryPicker;
import com.galletra.mandp.domain.model.cities.Area;
import com.galletra.mandp.domain.model.cities.Cities;
import com.galletra.mandp.domain.model.cities.City;
import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.countrycode.CountryCodePickerType;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.utils.ReadFromJson;
import com.google.gson.Gson;

import app.address.ui.AddressErrorClearWatcher;
import app.address.ui.AddressTextWatcher;
import app.address.ui.AreaAdapter;
import app.address.ui.CitiesAdapter;
import app.address.ui.CityAdapter;
import app.address.ui.CityItemClickListener;
import app.address.ui.DeleteAddressAction;
import app.address.ui.EditAddressBackAction;
import app.address.ui.EditAddressCityWatcher;
import app.address.ui.EditAddressLengthLimitWatcher;
import app.address.ui.EditAddressLengthWatcher;
import app.address.ui.EditAddressLengthWatcher2;
import app.address.ui.EditAddressLimitWatcher;
import app.address.ui.EditAddressNameWatcher;
import app.address.ui.EditAddressPhoneWatcher;
import app.address.ui.EditAddressResetWatcher;
import app.address.ui.EditAddressSanitizeWatcher;
import app.address.ui.EditAddressSubmitAction;
import app.address.ui.EditAddressTagStripWatcher;
import app.address.ui.EditAddressTagStripWatcher2;
import app.address.ui.EditAddressTagStripWatcher3;
import app.address.ui.EditAddressTagWatcher;
import app.address.ui.LaunchPlacesAction;
import app.address.ui.OpenCountryPickerAction;
import app.callbacks.ObserverAdapter;
import app.cancelreturn.FragmentLiveDataObserver;
import app.databinding.AccountFormBinding;
import app.di.AppPreferences;
import app.orders.ui.CallbackDispatcher;
import app.ui.ShopViewModel;
import app.util.ViewClickBinder;
import kotlin.Unit;

/**
 * Screen for editing a saved address (nav_graph_edit_address). The address comes in the
 * arg_edit_address argument; the form is filled from it, each field clears its error and strips
 * tags as it changes, and the save button validates the form into the same object and sends it
 * (EditAddressSubmitAction). Saving or deleting returns to the previous screen.
 */
public final class EditAddressFragment extends Hilt_EditAddressFragment {

    /** Read by the shared observer adapters; the value itself is not used. */
    public static final int DEFAULT_INDEX = 0;

    public AccountFormBinding dataBinding;
    public NavController navController;
    public ShopViewModel appSharedViewModel;
    public CustomerProfileViewModel viewModel;

    /** The address being edited; validation writes the form into it before it is sent. */
    public Addresse mAddressArgObject;

    /**
     * Built fresh in each onViewCreated. cityItem and areaItem are never assigned in this class.
     */
    public AreaAdapter mAreaAdapter;
    public CityAdapter mCityAdapter;
    public City cityItem;
    public Area areaItem;

    /** Longest text the address fields take before they show error_length. */
    public int maxAddressLength = 45;

    /**
     * Bounds of the phone number without its dial code: 11 to 13 characters in all, so 7 to 9
     * digits after "+971". updatePhoneLengthLimits narrows them to the dial code in use.
     */
    public int landlineMaxLength = 7;
    public int mobileMaxLength = 9;
    /**
     * Used when the saved phone yields no dial code; fillForm and the picker overwrite it.
     */
    public String dialCode = "+971";

    /** Opens PlacesActivity; its result (arg_location) is written into the area field. */
    public final ActivityResultLauncher<Intent> countryPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 2)::onActivityResult);

    /**
     * Fetched on first use and cached. ViewModelProvider(this) scopes it to this fragment, so
     * repeated calls return the same instance.
     */
    public final CustomerProfileViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CustomerProfileViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so it is shared with other screens; setupCityAdapter reads its cached
        // citiesResult.
        appSharedViewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        Bundle arguments = getArguments();
        // A missing argument or bundle gives a blank Addresse, so fillForm never receives null.
        Addresse address = arguments != null ? (Addresse) arguments.getParcelable(getString(R.string.arg_edit_address)) : null;
        mAddressArgObject = address != null ? address : new Addresse();
        // A saved address goes back to the list; a deleted one reloads the profile first.
        getViewModel().getAddressLiveData().observe(this, new ObserverAdapter(10, value -> {
            // This observer is registered in onCreate, but navController is set only in
            // onViewCreated. A value that arrives before then does not navigate.
            if (value != null && navController != null) {
                navController.popBackStack();
            }
            // The lambda implements a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        }));
        getViewModel().getCustomerProfileLiveData().observe(this, new FragmentLiveDataObserver(this, FragmentLiveDataObserver.KIND_EDIT_ADDRESS));
        getViewModel().stringLiveData.observe(this, message -> {
            // Once the fragment is detached, getContext is null and the message is dropped.
            if (message != null && getContext() != null) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's own view is the navigation destination, so the controller is found from
        // it directly.
        navController = Navigation.findNavController(view);
        mAreaAdapter = new AreaAdapter(requireContext());
        mCityAdapter = new CityAdapter(requireContext());
        AccountFormBinding binding = dataBinding;
        binding.includedToolbar.toolbarTitle.setText(getString(R.string.edit_address));
        ViewClickBinder.bind(binding.includedToolbar.toolbarBackButton, new EditAddressBackAction(this));

        // Country-specific fields, as on the add form; validation checks only the visible ones.
        String country = AppPreferences.getDefaultAppStore();
        // Any other store code leaves every field with its visibility as inflated.
        if ("KW".equals(country)) {
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.address2Layout.setVisibility(View.VISIBLE);
        } else if ("OM".equals(country)) {
            binding.promoLayout.setVisibility(View.VISIBLE);
        } else if ("SA".equals(country)) {
            binding.emailLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.referralLayout.setVisibility(View.VISIBLE);
            binding.firstNameLayout.setVisibility(View.VISIBLE);
        }

        ArrayAdapter<String> salutations = new ArrayAdapter<>(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                requireContext().getResources().getStringArray(R.array.pref_array));
        binding.titleDropdown.setAdapter(salutations);
        // A threshold of 100 characters keeps typing from ever opening suggestions; the list opens
        // only through the click handler below.
        binding.titleDropdown.setThreshold(100);
        setupCityAdapter();
        // The form is filled before any watcher is attached, so the saved values go in without
        // triggering the watchers.
        fillForm(mAddressArgObject);

        binding.titleDropdown.addTextChangedListener(new EditAddressPhoneWatcher(this));
        binding.passwordInput.addTextChangedListener(new EditAddressNameWatcher(this));
        binding.confirmPasswordInput.addTextChangedListener(new EditAddressCityWatcher(this));
        binding.stateDropdown.addTextChangedListener(new EditAddressTagStripWatcher2(this));
        binding.dobInput.addTextChangedListener(new EditAddressSanitizeWatcher(this));
        binding.cityDropdown.addTextChangedListener(new EditAddressResetWatcher(this));
        binding.typeDropdown.addTextChangedListener(new EditAddressTagWatcher(this));
        binding.emailInput.addTextChangedListener(new EditAddressLengthWatcher(this));
        binding.phoneInput.addTextChangedListener(new AddressTextWatcher(this));
        binding.addressInput.addTextChangedListener(new EditAddressLengthWatcher2(this));
        binding.address2Input.addTextChangedListener(new EditAddressLimitWatcher(this));
        binding.noteInput.addTextChangedListener(new EditAddressTagStripWatcher3(this));
        binding.companyInput.addTextChangedListener(new AddressErrorClearWatcher(this));
        binding.firstNameInput.addTextChangedListener(new EditAddressTagStripWatcher(this));
        binding.lastNameInput.addTextChangedListener(new EditAddressLengthLimitWatcher(this));

        // The picker's choice comes back through this back-stack entry's saved state, observed
        // below.
        ViewClickBinder.bind(binding.stateDropdown, new OpenCountryPickerAction(this));
        ViewClickBinder.bind(binding.titleDropdown, () -> {
            dataBinding.titleDropdown.showDropDown();
            return Unit.INSTANCE;
        });
        ViewClickBinder.bind(view.findViewById(R.id.btn_map), new LaunchPlacesAction(this));
        ViewClickBinder.bind(binding.submitButton, new EditAddressSubmitAction(this));
        ViewClickBinder.bind(binding.cancelButton, new DeleteAddressAction(this));

        // The country picker hands its pick back through this entry's saved state.
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            // The observer is tied to the view lifecycle, so each new view adds one observer. The
            // handle's initial null value is ignored.
            entry.getSavedStateHandle().<CountryPicker>getLiveData("countrycode").observe(getViewLifecycleOwner(), picked -> {
                if (picked != null && picked.getComponetType() == CountryCodePickerType.COUNTRY_CODE) {
                    // The picker text shows the country name, while fillForm shows the country
                    // code. A pick of "+966" sets the bounds to 13 − 4 = 9 and 11 − 4 = 7.
                    dataBinding.stateDropdown.setText(picked.getPhoneCode() + " (" + picked.getCountryName() + ")");
                    dialCode = picked.getPhoneCode();
                    updatePhoneLengthLimits(dialCode);
                }
            });
        }
    }

    /** Fills the form from the address; a field with no value stays empty. */
    public final void fillForm(Addresse address) {
        AccountFormBinding binding = dataBinding;
        binding.titleDropdown.setText(address.getSalutation(), false);
        binding.passwordInput.setText(address.getFirst_name());
        binding.confirmPasswordInput.setText(address.getLast_name());
        String phone = address.getPhone();
        // The dial-code part of the saved phone. A null phone or an empty part keeps the current
        // dialCode.
        String code = phone != null ? MainActivity.Companion.parsePhoneNumberPart(phone, true).trim() : "";
        if (!code.isEmpty()) {
            dialCode = code;
        }
        // The first country whose dial code matches is shown, so when several countries share a
        // code, the one listed first wins. With no match, the field keeps its text.
        for (CountryModel model : ReadFromJson.INSTANCE.getCountryPhoneCodes(requireContext())) {
            if (model.getDial_code().equals(dialCode)) {
                binding.stateDropdown.setText(model.getDial_code() + " (" + model.getCode() + ")");
                break;
            }
        }
        // The bounds are recomputed before the local number is shown, so they match the dial code
        // just chosen.
        updatePhoneLengthLimits(dialCode);
        if (phone != null) {
            // Only the part after the dial code goes into this field; a null phone leaves it
            // empty.
            binding.dobInput.setText(MainActivity.Companion.parsePhoneNumberPart(phone, false).trim());
        }
        // The display city wins when present. Otherwise Kuwait stores use c_governance and all
        // other stores use city.
        String city = address.getCityToDisplay() != null ? address.getCityToDisplay()
                : ("KW".equals(AppPreferences.getDefaultAppStore()) ? address.getC_governance() : address.getCity());
        binding.cityDropdown.setText(city, false);
        // The area and extra fields depend on the store. KW uses c_area and c_compound, SA uses
        // the postal code and c_additionalNumber, and all others use c_area and the postal code.
        if ("KW".equals(AppPreferences.getDefaultAppStore())) {
            binding.typeDropdown.setText(address.getAreaToDisplay() != null ? address.getAreaToDisplay() : address.getCity(), false);
            binding.phoneInput.setText(address.getC_area());
            binding.addressInput.setText(address.getC_compound());
        } else if ("SA".equals(AppPreferences.getDefaultAppStore())) {
            binding.typeDropdown.setText(address.getAreaToDisplay() != null ? address.getAreaToDisplay() : address.getC_area(), false);
            binding.companyInput.setText(address.getPostal_code());
            binding.firstNameInput.setText(address.getC_additionalNumber());
        } else {
            binding.emailInput.setText(address.getC_area());
            binding.noteInput.setText(address.getPostal_code());
        }
        binding.address2Input.setText(address.getAddress1());
        binding.lastNameInput.setText(address.getAddress2());
        // Comparing against the literals is null-safe. Any type other than "home" or "work" leaves
        // both radios unchecked.
        binding.maleRadio.setChecked("home".equals(address.getC_addressType()));
        binding.femaleRadio.setChecked("work".equals(address.getC_addressType()));
        binding.termsCheckBox.setChecked(address.getC_preferredAddress());
    }

    /** Shows the cached cities (states) in their dropdown; a pick fills the second dropdown. */
    public final void setupCityAdapter() {
        // Without cached cities the dropdown gets no adapter and stays empty.
        if (appSharedViewModel.citiesResult.getValue() == null) {
            return;
        }
        // The cities arrive as JSON in c_value. Gson returns null for a null string, which the
        // next check handles.
        Cities cities = new Gson().fromJson(appSharedViewModel.citiesResult.getValue().getC_value(), Cities.class);
        if (cities == null) {
            return;
        }
        CitiesAdapter adapter = new CitiesAdapter(requireContext(), cities);
        dataBinding.cityDropdown.setAdapter(adapter);
        // Choosing a city here is handled by CityItemClickListener, which fills the area dropdown.
        dataBinding.cityDropdown.setOnItemClickListener(new CityItemClickListener(adapter, this, 1));
    }

    /** The number may have 11 to 13 characters together with its dial code. */
    public final void updatePhoneLengthLimits(String code) {
        // With "+971" (4 characters), mobile becomes 13 − 4 = 9 and landline 11 − 4 = 7. With
        // "+1", they become 11 and 9.
        mobileMaxLength = 13 - code.trim().length();
        // Trimming first keeps stray spaces from the parsed phone out of the count.
        landlineMaxLength = 11 - code.trim().length();
    }
}
