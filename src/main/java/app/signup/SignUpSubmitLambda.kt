/*
 * Checks the sign-up form one field at a time and builds a Customer from the values that pass. If
 * a check fails, its message goes on that field's layout and nothing later runs. The order of
 * checks is title, first name, last name, country code, phone presence, phone length, email
 * presence, email format, password and radio selection. The customer type and consent flags are
 * then set from the checked radio buttons. The customer is attached to the fragment's shared
 * signUpModel, and signUpCustomer is called on the view model.
 */
package app.signup

import android.text.Editable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.signUp.Customer
import com.galletra.mandp.domain.model.signUp.SignUp
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import app.databinding.CheckoutFormBinding2
import java.util.Locale

internal class SignUpSubmitLambda(
    private val signUpFragment: SignUpFragment,
) : () -> Unit {
    // Validates the sign-up form field by field and submits it only when every check passes
    override fun invoke() {
        // A new Customer is made on every tap, so values from an earlier failed attempt never
        // carry over.
        val customer: Customer =
            Customer()
        val signUpBinding: CheckoutFormBinding2 =
            signUpFragment.signUpBinding
        val signUpText: Editable? =
            signUpBinding.autoCompleteSecond.text

        // An empty title stops validation here. Errors set on other layouts by earlier taps are
        // not cleared.
        if (signUpText == null || signUpText.length == 0) {
            val titleError: String =
                signUpFragment.getString(R.string.error_title)
            signUpBinding.layoutSeventh.error = titleError
        } else {
            // signUpModel lives on the fragment, so writes to it, such as the password, stay there
            // even if a later check fails.
            val signUpModel: SignUp =
                signUpFragment.signUpModel

            val salutationText: String =
                signUpBinding.autoCompleteSecond.text.toString()
            val locale: Locale =
                Locale.getDefault()
            // Lowercases with the device's default locale, so "Mrs" is stored as "mrs".
            val salutationLowercase: String =
                salutationText.lowercase(locale)

            customer.salutation =
                salutationLowercase

            val firstNameText: Editable? =
                signUpBinding.inputSecond.text

            if (firstNameText == null || firstNameText.length == 0) {
                val firstNameError: String =
                    signUpFragment.getString(R.string.error_firstname)
                signUpBinding.layoutThird.error = firstNameError
            } else {
                customer.first_name =
                    signUpBinding.inputSecond.text.toString()

                val lastNameText: Editable? =
                    signUpBinding.inputThird.text

                if (lastNameText == null || lastNameText.length == 0) {
                    val lastNameError: String =
                        signUpFragment.getString(R.string.error_lastname)
                    signUpBinding.layoutFourth.error = lastNameError
                    // Only the last-name and phone-length failures move focus to the failing
                    // field.
                    signUpBinding.layoutFourth.requestFocus()
                } else {
                    customer.last_name =
                        signUpBinding.inputThird.text.toString()

                    val countryCodeText: Editable? =
                        signUpBinding.autoCompleteFirst.text

                    if (countryCodeText == null || countryCodeText.length == 0) {
                        val countryCodeError: String =
                            signUpFragment.getString(R.string.error_country_code)
                        signUpBinding.layoutFirst.error = countryCodeError
                    } else {
                        val phoneNumber: String =
                            signUpBinding.inputFifth.text.toString()
                        val phoneLength: Int =
                            phoneNumber.length

                        // This emptiness check uses the untrimmed text, so a phone of only spaces
                        // gets past it. Its trimmed length of 0 is then caught by the range check
                        // whenever mobileMaxLength is above 0.
                        if (phoneLength == 0) {
                            val phoneError: String =
                                signUpFragment.getString(R.string.error_phone_no)
                            signUpBinding.layoutSixth.error = phoneError
                        } else {
                            val dialCodeMaxLength: Int =
                                signUpFragment.dialCodeMaxLength

                            val mobileMaxLength: Int =
                                signUpFragment.mobileMaxLength

                            val trimmedPhoneLength: Int =
                                phoneNumber.trim().length

                            // Passes when the trimmed length lies between mobileMaxLength and
                            // dialCodeMaxLength, inclusive. For example, with mobileMaxLength 9
                            // and dialCodeMaxLength 10, " 123456789 " trims to 9 and passes, but
                            // "12345678" fails.
                            val withinPhoneLength: Boolean =
                                mobileMaxLength <= trimmedPhoneLength && trimmedPhoneLength <= dialCodeMaxLength

                            if (!withinPhoneLength) {
                                val validPhoneError: String =
                                    signUpFragment.getString(R.string.enter_valid_phone_no)
                                signUpBinding.layoutSixth.error = validPhoneError
                                signUpBinding.inputFifth.requestFocus()
                            } else {
                                val dialCode: String =
                                    signUpFragment.dialCode.trim()
                                // Both parts are trimmed before they are joined. A dialCode of "
                                // 91 " and a phone of "123456789 " give "(91) 123456789".
                                val formattedPhone: String =
                                    "($dialCode) ${phoneNumber.trim()}"

                                customer.phone_home =
                                    formattedPhone

                                val emailText: Editable? =
                                    signUpBinding.inputFirst.text

                                val emailEmpty: Boolean =
                                    emailText == null || emailText.length == 0

                                if (emailEmpty) {
                                    val invalidEmail: String =
                                        signUpFragment.getString(R.string.invalid_email)
                                    signUpBinding.layoutSecond.error = invalidEmail
                                } else {
                                    val emailString: String =
                                        signUpBinding.inputFirst.text.toString()
                                    // An empty email was already rejected above, so
                                    // Utils.INSTANCE.isEmailValid only sees non-empty text. Both
                                    // failures show the same invalid_email message.
                                    val emailValid: Boolean =
                                        Utils.INSTANCE.isEmailValid(emailString)

                                    if (!emailValid) {
                                        val invalidEmail: String =
                                            signUpFragment.getString(R.string.invalid_email)
                                        signUpBinding.layoutSecond.error = invalidEmail
                                    } else {
                                        // The same email text fills login, email and c_email, so
                                        // all three always match.
                                        val loginEmail: String =
                                            signUpBinding.inputFirst.text.toString()
                                        customer.login = loginEmail

                                        val backupEmail: String =
                                            signUpBinding.inputFirst.text.toString()
                                        customer.email = backupEmail

                                        val confirmEmail: String =
                                            signUpBinding.inputFirst.text.toString()
                                        customer.c_email = confirmEmail

                                        val passwordText: Editable? =
                                            signUpBinding.inputFourth.text

                                        if (passwordText == null || passwordText.length == 0) {
                                            val passwordError: String =
                                                signUpFragment.getString(R.string.error_password)
                                            signUpBinding.layoutFifth.error = passwordError
                                        } else {
                                            val password: String =
                                                signUpBinding.inputFourth.text.toString()
                                            // The password goes to signUpModel, not to the
                                            // customer, and is written before the radio check. A
                                            // later failure therefore still leaves it stored.
                                            signUpModel.password = password

                                            val selectedRadioId: Int =
                                                signUpBinding.radioGroupSecond.checkedRadioButtonId

                                            // A checkedRadioButtonId of -1 means no button in
                                            // radioGroupSecond is checked. The error then appears
                                            // as a snackbar, not as a field error. The activity
                                            // must be a MainActivity, or the cast throws.
                                            if (selectedRadioId == -1) {
                                                val mainActivity: MainActivity =
                                                    signUpFragment.activity as MainActivity
                                                val coordinatorLayout: CoordinatorLayout =
                                                    signUpBinding.coordinatorLayout
                                                val acceptDecline: String =
                                                    signUpFragment.getString(R.string.accept_decline)
                                                mainActivity.showRedSnackbar(
                                                    coordinatorLayout,
                                                    acceptDecline,
                                                    false
                                                )
                                            } else {
                                                // Checked in the order radioSecond, radioFourth,
                                                // radioFifth, and the first one checked sets the
                                                // type. If none is checked, c_customerType keeps its
                                                // Customer() default.
                                                val buyingGiftsSelected: Boolean =
                                                    signUpBinding.radioSecond.isChecked

                                                if (buyingGiftsSelected) {
                                                    customer.c_customerType =
                                                        "isBuyingGifts"
                                                } else {
                                                    val parentToBeSelected: Boolean =
                                                        signUpBinding.radioFourth.isChecked

                                                    if (parentToBeSelected) {
                                                        customer.c_customerType =
                                                            "isParentToBe"
                                                    } else {
                                                        val parentSelected: Boolean =
                                                            signUpBinding.radioFifth.isChecked

                                                        if (parentSelected) {
                                                            customer.c_customerType =
                                                                "isParent"
                                                        }
                                                    }
                                                }

                                                val yesSelected: Boolean =
                                                    signUpBinding.radioFirst.isChecked

                                                // A "yes" turns on email permission, consent, both
                                                // email and sms notifications, and category
                                                // preference.
                                                if (yesSelected) {
                                                    customer.c_allowEmail =
                                                        true
                                                    customer.c_consent =
                                                        true
                                                    customer.c_notificationPreferences =
                                                        "email;sms"
                                                    customer.c_categorypreference =
                                                        true
                                                }

                                                val noSelected: Boolean =
                                                    signUpBinding.radioThird.isChecked

                                                // A "no" still sets c_allowEmail to true but sets
                                                // consent to false. It leaves notification and
                                                // category preferences at their defaults. If neither
                                                // button is checked, all four keep their Customer()
                                                // defaults.
                                                if (noSelected) {
                                                    customer.c_allowEmail =
                                                        true
                                                    customer.c_consent =
                                                        false
                                                }

                                                // The customer is attached only after every check
                                                // has passed, so the model never carries a
                                                // half-validated customer.
                                                signUpModel.customer =
                                                    customer

                                                signUpFragment.hideKeyboard()

                                                // Set before the request is sent, so it already
                                                // holds "email" when signUpCustomer runs.
                                                signUpFragment.registerType =
                                                    "email"

                                                // Sends the same signUpModel instance the fragment
                                                // holds, with the password and customer filled in
                                                // above.
                                                signUpFragment
                                                    .authViewModel
                                                    .signUpCustomer(signUpModel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
