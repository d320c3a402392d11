/*
 * Validates the profile form on the settings screen and, when every field passes, sends the
 * updated profile through the fragment's auth view model. invoke reads the text fields in a fixed
 * order, writes each accepted value into the fragment's shared ChildModel and stops at the first
 * empty or invalid one, showing a single error. Only after the phone number passes does it add
 * children data, notification and customer-type choices, raise the fragment's navigateBackOnSave
 * flag and call updateProfile. Every binding access goes through a helper that throws while the
 * fragment's binding is unset.
 */
package app.callbacks;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.signUp.ChildModel;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.CheckoutFormBinding;
import app.usecase.AuthUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubmitSignUpAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SubmitSignUpAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    // Fails like an uninitialized lateinit property while the binding is not set
    private CheckoutFormBinding dataBinding() {
        CheckoutFormBinding binding = this.fragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        return binding;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Becomes true only at the end of the phone check, so any earlier failure skips the whole
        // submission block.
        boolean isValid = false;
        CharSequence text = dataBinding().buildingInput.getText();
        // Stays empty when neither notification box is ticked, so an empty preference string is
        // saved in that case.
        String str = "";
        if (text == null || text.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        // The fragment's own model is changed in place, so fields that passed before a later
        // failure remain updated in it.
        ChildModel childModel = this.fragment.childModel;
        if (z) {
            TextInputLayout textInputLayout = dataBinding().buildingLayout;
            SettingsFragment settingsFragment = this.fragment;
            textInputLayout.setError(settingsFragment.getString(R.string.error_title));
        } else {
            // Text from buildingInput becomes the salutation; an empty value instead puts the
            // error on buildingLayout.
            childModel.setSalutation(dataBinding().buildingInput.getText().toString());
            CharSequence text2 = dataBinding().phoneInput.getText();
            if (text2 == null || text2.length() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                TextInputLayout textInputLayout2 = dataBinding().emailLayout;
                SettingsFragment settingsFragment2 = this.fragment;
                textInputLayout2.setError(settingsFragment2.getString(R.string.error_firstname));
            } else {
                // Text from phoneInput is stored as the first name; its error goes on emailLayout.
                childModel.setFirst_name(String.valueOf(dataBinding().phoneInput.getText()));
                CharSequence text3 = dataBinding().emailInput.getText();
                if (text3 == null || text3.length() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    TextInputLayout textInputLayout3 = dataBinding().areaLayout;
                    SettingsFragment settingsFragment3 = this.fragment;
                    textInputLayout3.setError(settingsFragment3.getString(R.string.error_lastname));
                } else {
                    // Text from emailInput is stored as the last name; its error goes on
                    // areaLayout.
                    childModel.setLast_name(String.valueOf(dataBinding().emailInput.getText()));
                    CharSequence text4 = dataBinding().lastNameInput.getText();
                    if (text4 == null || text4.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // lastNameInput holds the email: it fails when empty or when
                    // Utils.isEmailValid rejects it, and the error goes on phoneLayout.
                    if (z || !Utils.INSTANCE.isEmailValid(String.valueOf(dataBinding().lastNameInput.getText()))) {
                        TextInputLayout textInputLayout4 = dataBinding().phoneLayout;
                        SettingsFragment settingsFragment4 = this.fragment;
                        textInputLayout4.setError(settingsFragment4.getString(R.string.invalid_email));
                    } else {
                        // The same address fills both email properties.
                        childModel.setEmail(String.valueOf(dataBinding().lastNameInput.getText()));
                        childModel.setC_email(String.valueOf(dataBinding().lastNameInput.getText()));
                        CharSequence text5 = dataBinding().areaInput.getText();
                        if (text5 == null || text5.length() == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // areaInput is only checked for being non-empty; its text is not stored.
                        if (z) {
                            TextInputLayout textInputLayout5 = dataBinding().lastNameLayout;
                            SettingsFragment settingsFragment5 = this.fragment;
                            textInputLayout5.setError(settingsFragment5.getString(R.string.error_country_code));
                        } else {
                            String valueOf = String.valueOf(dataBinding().noteInput.getText());
                            // The emptiness test uses the untrimmed text, so "   " passes here and
                            // then fails the length check below unless phoneMaxLengthLocal is 0.
                            boolean isEmpty = valueOf.isEmpty();
                            if (isEmpty) {
                                TextInputLayout textInputLayout6 = dataBinding().districtLayout;
                                SettingsFragment settingsFragment6 = this.fragment;
                                textInputLayout6.setError(settingsFragment6.getString(R.string.error_phone_no));
                            } else {
                                SettingsFragment settingsFragment7 = this.fragment;
                                int length = StringsKt.trim(valueOf).toString().length();
                                // The trimmed length must lie between phoneMaxLengthLocal and
                                // phoneMaxLength inclusive; with 8 and 10, "  0123456789 " has
                                // length 10 and passes, while "0123456" with 7 fails.
                                if (settingsFragment7.phoneMaxLengthLocal <= length && length <= settingsFragment7.phoneMaxLength) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                if (z) {
                                    // Builds "(dial code) number" from trimmed parts; a dialCode
                                    // of " +44" and the number above give "(+44) 0123456789".
                                    childModel.setPhone_home("(" + StringsKt.trim(this.fragment.dialCode).toString() + ") " + StringsKt.trim(valueOf).toString());
                                    isValid = true;
                                } else {
                                    TextInputLayout textInputLayout7 = dataBinding().districtLayout;
                                    SettingsFragment settingsFragment9 = this.fragment;
                                    textInputLayout7.setError(settingsFragment9.getString(R.string.enter_valid_phone_no));
                                    // Focus moves to the phone input only for the length error,
                                    // not for the empty case.
                                    dataBinding().noteInput.requestFocus();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (isValid) {
            // Both children fields are derived from the fragment's current childList at submit
            // time.
            childModel.setC_childrenData(AuthUseCase.copyChildrenData(this.fragment.childList));
            childModel.setC_storedAdditionalInformation(AuthUseCase.toStoredAdditionalInformation(this.fragment.childList));
            childModel.setC_categorypreference(Boolean.TRUE);
            // Both boxes give "email;sms", only the second gives "sms", only the first gives
            // "email".
            if (dataBinding().firstCheckBox.isChecked() && dataBinding().secondCheckBox.isChecked()) {
                str = "email;sms";
            } else if (dataBinding().secondCheckBox.isChecked()) {
                str = "sms";
            } else if (dataBinding().firstCheckBox.isChecked()) {
                str = "email";
            }
            childModel.setC_notificationPreferences(str);
            // The first checked radio wins; if none is checked, the customer type keeps its
            // previous value.
            if (dataBinding().homeRadio.isChecked()) {
                childModel.setC_customerType("isBuyingGifts");
            } else if (dataBinding().officeRadio.isChecked()) {
                childModel.setC_customerType("isParentToBe");
            } else if (dataBinding().otherRadio.isChecked()) {
                childModel.setC_customerType("isParent");
            }
            // Raised before updateProfile is called, so it is already true when the update request
            // starts.
            this.fragment.navigateBackOnSave = true;
            this.fragment.getAuthViewModel().updateProfile(childModel);
        }
        return Unit.INSTANCE;
    }
}
