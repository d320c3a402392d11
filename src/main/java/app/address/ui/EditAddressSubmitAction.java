/*
 * Checks the edit-address form field by field in a fixed order, copies each accepted value into
 * the fragment's Addresse object, and sends the edit only when every check passes. The fragment
 * supplies all shared state: the form binding, the address being edited, the phone length limits,
 * the dial code and the shared view model that holds the cities list. Two labelled blocks steer
 * control. Every failure lands at one spot that focuses a field and marks the form invalid, while
 * full success jumps past that spot to the submit step. For a registered user whose address has an
 * id, submitting launches an EditAddressAction coroutine on the view model.
 */
package app.address.ui;

import android.view.View;

import app.account.ui.EditAddressAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.AccountFormBinding;
import app.di.AppPreferences;
import app.ui.ShopViewModel;
import app.usecase.CustomerProfileUseCase;

import com.galletra.mandp.domain.model.CitiesResponse;
import com.galletra.mandp.domain.model.cities.Area;
import com.galletra.mandp.domain.model.cities.CitiesItem;
import com.galletra.mandp.domain.model.cities.City;
import com.galletra.mandp.domain.model.cities.Label;
import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Zero-argument Kotlin function object, so it can be passed wherever a Function0 is expected, for
 * example as a click handler. Each invoke runs one full validation pass and, if that pass
 * succeeds, one submit.
 */
public final class EditAddressSubmitAction extends Lambda implements Function0 {
    /**
     * Supplies the form binding, the address object, the phone limits and the view models. It is
     * set once in the constructor, and invoke reads it on every call.
     */
    public final EditAddressFragment fragment;

    @Override
    public final Object invoke() {
        EditAddressFragment fragment = this.fragment;
        AccountFormBinding binding = fragment.dataBinding;
        // The Kotlin helper always throws UninitializedPropertyAccessException. The throw null
        // after it never runs; it only tells Java that the branch ends there.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Starts true and is cleared only by the statement after the invalid block. That statement
        // is skipped only by break validation, which the apartment branch takes after every check
        // has passed.
        boolean valid = true;
        validation:
        {
            // The field that gets the focus for the first failed check
            View view;
            // Each failed check either falls out of the nested else chain or breaks out with break
            // invalid. Both routes reach the requestFocus call, so the first failure in order is
            // the only one reported per call.
            invalid:
            {
                // Validation stops at the first empty field, and this method clears no error set
                // on an earlier call. An error shown by a previous tap stays until something else
                // resets it.
                CharSequence title = binding.titleDropdown.getText();
                if (title == null || title.length() == 0) {
                    String s = fragment.getString(com.galletra.mandp.R.string.error_title);
                    binding.couponLayout.setError(s);
                    view = binding.titleDropdown;
                } else {
                    // The address object is fetched only after the title passes. Each later check
                    // writes its value as soon as it passes, so a failure partway through leaves
                    // the earlier fields already changed on the object.
                    final Addresse mAddressArgObject = fragment.mAddressArgObject;
                    if (mAddressArgObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                        throw null;
                    }
                    mAddressArgObject.setSalutation(binding.titleDropdown.getText().toString());
                    // The first name comes from passwordInput, and its error is shown on
                    // dobLayout. The binding names do not match the data they hold, so go by the
                    // setters and error strings.
                    CharSequence firstName = binding.passwordInput.getText();
                    if (firstName == null || firstName.length() == 0) {
                        String s1 = fragment.getString(com.galletra.mandp.R.string.error_firstname);
                        binding.dobLayout.setError(s1);
                        view = binding.passwordInput;
                    } else {
                        mAddressArgObject.setFirst_name(String.valueOf(binding.passwordInput.getText()));
                        CharSequence lastName = binding.confirmPasswordInput.getText();
                        if (lastName == null || lastName.length() == 0) {
                            String s2 = fragment.getString(com.galletra.mandp.R.string.error_lastname);
                            binding.companyLayout.setError(s2);
                            view = binding.confirmPasswordInput;
                        } else {
                            mAddressArgObject.setLast_name(String.valueOf(binding.confirmPasswordInput.getText()));
                            CharSequence countryCode = binding.stateDropdown.getText();
                            if (countryCode == null || countryCode.length() == 0) {
                                String s5 = fragment.getString(com.galletra.mandp.R.string.error_country_code);
                                binding.zipLayout.setError(s5);
                                view = binding.stateDropdown;
                            } else {
                                // The string copy is used for the length test and the stored
                                // phone, while the raw CharSequence below is used for the
                                // emptiness test.
                                String phoneNumber = String.valueOf(binding.dobInput.getText());
                                CharSequence phone = binding.dobInput.getText();
                                if (phone == null || phone.length() == 0) {
                                    String mobileNumber = fragment.getString(com.galletra.mandp.R.string.error_phone_no);
                                    binding.noteLayout.setError(mobileNumber);
                                    view = binding.noteLayout;
                                } else {
                                    // Both limits are inclusive and apply to the trimmed text.
                                    // With landlineMaxLength 8 and mobileMaxLength 10, " 12345678
                                    // " trims to length 8 and passes, while "1234567" fails with
                                    // enter_valid_phone_no. Text made only of spaces passes the
                                    // emptiness test but trims to length 0.
                                    int landlineMaxLength = fragment.landlineMaxLength;
                                    int mobileMaxLength = fragment.mobileMaxLength;
                                    int length = StringsKt.trim(phoneNumber).toString().length();
                                    if (landlineMaxLength <= length && length <= mobileMaxLength) {
                                        // Builds the stored phone from the trimmed dial code in
                                        // parentheses, a space, then the trimmed number. A dial
                                        // code of " 965" and a number of "12345678" give "(965)
                                        // 12345678".
                                        mAddressArgObject.setPhone("(" + StringsKt.trim(fragment.dialCode).toString() + ") " + StringsKt.trim(phoneNumber).toString());
                                        CharSequence state = binding.cityDropdown.getText();
                                        if (state == null || state.length() == 0) {
                                            String stateRequired = fragment.getString(com.galletra.mandp.R.string.error_state);
                                            binding.confirmPasswordLayout.setError(stateRequired);
                                            view = binding.cityDropdown;
                                        } else {
                                            // Looks up the item whose name matches the
                                            // cityDropdown text in the current cities result. If
                                            // findCity returns null, no city, state code or
                                            // display name is written, and validation still goes
                                            // on, because only a non-empty entry is required.
                                            CustomerProfileUseCase useCase = fragment.getViewModel().customerProfileUseCase;
                                            ShopViewModel appSharedViewModel = fragment.appSharedViewModel;
                                            if (appSharedViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                                                throw null;
                                            }
                                            CitiesResponse citiesResponse = appSharedViewModel.citiesResult.getValue();
                                            String stateText = binding.cityDropdown.getText().toString();
                                            CitiesItem cityItem = useCase.findCity(citiesResponse, stateText);
                                            if (cityItem != null) {
                                                // Kuwait stores the governorate in place of the city
                                                if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "KW")) {
                                                    mAddressArgObject.setC_governance(cityItem.getValue());
                                                } else {
                                                    mAddressArgObject.setCity(cityItem.getValue());
                                                }
                                                // The state code and the display name are written in
                                                // both store branches.
                                                mAddressArgObject.setState_code(cityItem.getStateCode());
                                                // The display label takes the Arabic text when
                                                // Arabic is the selected language and the English
                                                // text otherwise.
                                                boolean arabicLanguageSelected = Utils.INSTANCE.isArabicLanguageSelected();
                                                Label label = cityItem.getLabel();
                                                mAddressArgObject.setCityToDisplay(arabicLanguageSelected ? label.getAr()
                                                        : label.getEn());
                                            }
                                            // The area check applies only while phoneLayout is
                                            // visible. It repeats the same findCity lookup with
                                            // the same inputs to reach the matched item's
                                            // sub-lists.
                                            if (binding.phoneLayout.getVisibility() == View.VISIBLE) {
                                                CharSequence areaCode = binding.typeDropdown.getText();
                                                if (areaCode == null || areaCode.length() == 0) {
                                                    binding.phoneLayout.setError(fragment.getString(com.galletra.mandp.R.string.error_area));
                                                    view = binding.typeDropdown;
                                                    break invalid;
                                                }
                                                CustomerProfileUseCase areaUseCase = fragment.getViewModel().customerProfileUseCase;
                                                CitiesResponse areaCitiesResponse = appSharedViewModel.citiesResult.getValue();
                                                String areaStateText = binding.cityDropdown.getText().toString();
                                                CitiesItem areaCityItem = areaUseCase.findCity(areaCitiesResponse, areaStateText);
                                                if (areaCityItem != null) {
                                                    if (Intrinsics.areEqual(AppPreferences.getDefaultAppStore(), "KW")) {
                                                        // In the KW store the typed area is searched among
                                                        // the item's cities and written through setCity,
                                                        // which the earlier branch left free because it
                                                        // stored the governorate. Other stores search areas
                                                        // and write c_area.
                                                        List<City> cities = areaCityItem.getCities();
                                                        if (cities != null) {
                                                            Iterator<City> iterator = cities.iterator();
                                                            City city;
                                                            // Linear search that keeps the first match. Running
                                                            // out of entries sets city to null. Comparison
                                                            // lower-cases both sides with Locale.ENGLISH but
                                                            // does not trim, so "salmiya" matches "Salmiya"
                                                            // while "salmiya " does not.
                                                            while (true) {
                                                                if (!iterator.hasNext()) {
                                                                    city = null;
                                                                    break;
                                                                }
                                                                city = iterator.next();
                                                                Locale locale = Locale.ENGLISH;
                                                                String cityValue = city.getValue().toLowerCase(locale);
                                                                String typedArea = binding.typeDropdown.getText().toString().toLowerCase(locale);
                                                                if (Intrinsics.areEqual(cityValue, typedArea)) {
                                                                    break;
                                                                }
                                                            }
                                                            // With no match, nothing is written and validation
                                                            // still continues, because only a non-empty entry
                                                            // was required.
                                                            if (city != null) {
                                                                mAddressArgObject.setCity(city.getValue());
                                                                boolean arabicLanguageSelected = Utils.INSTANCE.isArabicLanguageSelected();
                                                                Label label = city.getLabel();
                                                                mAddressArgObject.setAreaToDisplay(arabicLanguageSelected ? label.getAr()
                                                                        : label.getEn());
                                                            }
                                                        }
                                                    } else {
                                                        List<Area> areas = areaCityItem.getAreas();
                                                        if (areas != null) {
                                                            Iterator<Area> iterator = areas.iterator();
                                                            Area area;
                                                            while (true) {
                                                                if (!iterator.hasNext()) {
                                                                    area = null;
                                                                    break;
                                                                }
                                                                area = iterator.next();
                                                                Locale locale = Locale.ENGLISH;
                                                                String areaValue = area.getValue().toLowerCase(locale);
                                                                String typedArea = binding.typeDropdown.getText().toString().toLowerCase(locale);
                                                                if (Intrinsics.areEqual(areaValue, typedArea)) {
                                                                    break;
                                                                }
                                                            }
                                                            if (area != null) {
                                                                mAddressArgObject.setC_area(area.getValue());
                                                                boolean arabicLanguageSelected = Utils.INSTANCE.isArabicLanguageSelected();
                                                                Label label = area.getLabel();
                                                                mAddressArgObject.setAreaToDisplay(arabicLanguageSelected ? label.getAr()
                                                                        : label.getEn());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // When visible, emailInput holds a free-text area that
                                            // is required and stored as c_area. The block field
                                            // below also writes c_area. When several of these
                                            // sources are visible, the last one checked in this
                                            // order decides the stored value.
                                            if (binding.emailLayout.getVisibility() == View.VISIBLE) {
                                                CharSequence areaText = binding.emailInput.getText();
                                                if (areaText == null || areaText.length() == 0) {
                                                    binding.emailLayout.setError(fragment.getString(com.galletra.mandp.R.string.error_area));
                                                    view = binding.emailInput;
                                                    break invalid;
                                                }
                                                mAddressArgObject.setC_area(String.valueOf(binding.emailInput.getText()));
                                            }
                                            if (binding.addressLayout.getVisibility() == View.VISIBLE) {
                                                CharSequence block = binding.phoneInput.getText();
                                                if (block == null || block.length() == 0) {
                                                    String blockRequired = fragment.getString(com.galletra.mandp.R.string.error_block);
                                                    binding.addressLayout.setError(blockRequired);
                                                    view = binding.phoneInput;
                                                    break invalid;
                                                }
                                                mAddressArgObject.setC_area(String.valueOf(binding.phoneInput.getText()));
                                            }
                                            // The compound is required only while address2Layout
                                            // is visible, and it is stored in its own field,
                                            // c_compound.
                                            if (binding.address2Layout.getVisibility() == View.VISIBLE) {
                                                CharSequence compound = binding.addressInput.getText();
                                                if (compound == null || compound.length() == 0) {
                                                    String compoundRequired = fragment.getString(com.galletra.mandp.R.string.error_compound);
                                                    binding.address2Layout.setError(compoundRequired);
                                                    view = binding.addressInput;
                                                    break invalid;
                                                }
                                                mAddressArgObject.setC_compound(String.valueOf(binding.addressInput.getText()));
                                            }
                                            // This field is always required, whatever layouts are
                                            // visible, and becomes address1.
                                            CharSequence delivery = binding.address2Input.getText();
                                            if (delivery == null || delivery.length() == 0) {
                                                String deliveryRequired = fragment.getString(com.galletra.mandp.R.string.error_delivery);
                                                binding.passwordLayout.setError(deliveryRequired);
                                                view = binding.address2Input;
                                            } else {
                                                mAddressArgObject.setAddress1(String.valueOf(binding.address2Input.getText()));
                                                // The postal code shown in promoLayout must have
                                                // exactly three characters after trimming. " 12 "
                                                // trims to "12" and fails with the length error. The
                                                // untrimmed text is what gets stored.
                                                if (binding.promoLayout.getVisibility() == View.VISIBLE) {
                                                    CharSequence postalCodeOm = binding.noteInput.getText();
                                                    if (postalCodeOm == null || postalCodeOm.length() == 0) {
                                                        binding.promoLayout.setError(fragment.getString(com.galletra.mandp.R.string.error_postal_code));
                                                        view = binding.noteInput;
                                                        break invalid;
                                                    }
                                                    if (StringsKt.trim(String.valueOf(binding.noteInput.getText())).toString().length()
                                                            != 3) {
                                                        String lengthError = fragment.getString(com.galletra.mandp.R.string.error_postal_code_length_less_3);
                                                        binding.promoLayout.setError(lengthError);
                                                        view = binding.noteInput;
                                                        break invalid;
                                                    }
                                                    mAddressArgObject.setPostal_code(String.valueOf(binding.noteInput.getText()));
                                                }
                                                // The second postal-code field has no length rule.
                                                // If both postal-code layouts are visible, this one
                                                // is written last and its value is the one kept.
                                                if (binding.referralLayout.getVisibility() == View.VISIBLE) {
                                                    CharSequence postalCode = binding.companyInput.getText();
                                                    if (postalCode == null || postalCode.length() == 0) {
                                                        binding.referralLayout.setError(fragment.getString(com.galletra.mandp.R.string.error_postal_code));
                                                        view = binding.companyInput;
                                                        break invalid;
                                                    }
                                                    mAddressArgObject.setPostal_code(String.valueOf(binding.companyInput.getText()));
                                                }
                                                // The additional code must trim to 2, 3 or 4
                                                // characters. "12" passes, while "12345" (length 5)
                                                // and "1" fail with the same length error.
                                                if (binding.firstNameLayout.getVisibility() == View.VISIBLE) {
                                                    CharSequence additionalCode = binding.firstNameInput.getText();
                                                    if (additionalCode == null || additionalCode.length() == 0) {
                                                        String additionalRequired = fragment.getString(com.galletra.mandp.R.string.error_Additional_code);
                                                        binding.firstNameLayout.setError(additionalRequired);
                                                        view = binding.firstNameInput;
                                                        break invalid;
                                                    }
                                                    int additionalLength = StringsKt.trim(String.valueOf(binding.firstNameInput.getText())).toString()
                                                            .length();
                                                    if (!(2 <= additionalLength && additionalLength < 5)) {
                                                        String lengthError = fragment.getString(com.galletra.mandp.R.string.error_additional_code_length_error);
                                                        binding.firstNameLayout.setError(lengthError);
                                                        view = binding.firstNameInput;
                                                        break invalid;
                                                    }
                                                    mAddressArgObject.setC_additionalNumber(String.valueOf(binding.firstNameInput.getText()));
                                                }
                                                // The apartment in lastNameInput is the last
                                                // required field. Passing it stores address2, the
                                                // address type and the preferred flag, then leaves
                                                // through break validation with valid still true.
                                                CharSequence apartment = binding.lastNameInput.getText();
                                                if (!(apartment == null || apartment.length() == 0)) {
                                                    mAddressArgObject.setAddress2(String.valueOf(binding.lastNameInput.getText()));
                                                    String addressType;
                                                    // maleRadio gives "home" and femaleRadio gives
                                                    // "work". With neither checked, the type is stored
                                                    // as an empty string.
                                                    if (binding.maleRadio.isChecked()) {
                                                        addressType = "home";
                                                    } else {
                                                        addressType = binding.femaleRadio.isChecked() ? "work" : "";
                                                    }
                                                    mAddressArgObject.setC_addressType(addressType);
                                                    // An unchecked box leaves whatever preferred value
                                                    // the address already had; it is never set to false
                                                    // here.
                                                    if (binding.termsCheckBox.isChecked()) {
                                                        mAddressArgObject.setC_preferredAddress(true);
                                                    }
                                                    break validation;
                                                }
                                                // Reached only when the apartment is empty. It then
                                                // falls out of the invalid block to the focus step.
                                                String apartmentRequired = fragment.getString(com.galletra.mandp.R.string.error_Apartment);
                                                binding.lastNameLayout.setError(apartmentRequired);
                                                view = binding.lastNameInput;
                                            }
                                        }
                                    } else {
                                        // Reached when a non-empty phone's trimmed length falls
                                        // outside the landline-to-mobile range.
                                        String invalidPhone = fragment.getString(com.galletra.mandp.R.string.enter_valid_phone_no);
                                        binding.noteLayout.setError(invalidPhone);
                                        view = binding.noteLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Java's definite-assignment rule requires every path that reaches this line to have
            // set view, so the field tied to the first failure always gets focus.
            view.requestFocus();
            valid = false;
        }
        // A failed pass ends here without any request. The partly updated address object stays on
        // the fragment.
        if (valid) {
            // The keyboard is hidden on every successful pass, before and regardless of the
            // registration check.
            ExtensionsKt.hideKeyboard(fragment);
            // For users who are not registered, nothing is sent, although the fragment's address
            // object already holds the edits.
            if (AppPreferences.isRegisteredUser()) {
                Addresse mAddressArgObject = fragment.mAddressArgObject;
                if (mAddressArgObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                    throw null;
                }
                String addressId = mAddressArgObject.getAddress_id();
                // An address without an id gets no request, so a successful pass then only hides
                // the keyboard.
                if (addressId != null) {
                    CustomerProfileViewModel viewModel = fragment.getViewModel();
                    Addresse editedAddress = fragment.mAddressArgObject;
                    if (editedAddress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                        throw null;
                    }
                    // Launches on the view model as its coroutine scope with default start, then
                    // returns without waiting. The id and the edited address are captured when the
                    // coroutine is created.
                    BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EditAddressAction(viewModel, addressId, editedAddress).execute(scope, continuation));
                }
            }
        }
        // Always returns Unit, so a caller cannot tell from the result whether validation or
        // submission happened.
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 passed to Lambda matches the zero-argument invoke of Function0.
     */
    public EditAddressSubmitAction(EditAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
