/*
 * Handles the add-address submit button. When the fragment's form validates, it hides the keyboard
 * and then decides between two paths. One signs the customer up with the password typed in the
 * credit-card section. The other points the basket view model at the stored basket id. The
 * password field matters only when its layout is not GONE, and a length of 1 to 5 characters shows
 * an error on it. Each read of the fragment's late-initialized dataBinding throws
 * UninitializedPropertyAccessException if it is still null.
 */
package app.address.ui;

import app.databinding.PaymentFormBinding;
import app.di.AppPreferences;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.signUp.Customer;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel;
import com.galletra.mandp.utils.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAddressSubmitAction extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressSubmitAction(AddAddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AddAddressFragment fragment = this.fragment;
        // A failed validation returns Unit at once, with no keyboard change and no network-facing
        // call.
        if (fragment.validateForm()) {
            ExtensionsKt.hideKeyboard(fragment);
            // Only a shown, filled-in password of valid length signs up; otherwise the basket is reloaded.
            boolean shouldSignUp = false;
            PaymentFormBinding paymentFormBinding = fragment.dataBinding;
            if (paymentFormBinding != null) {
                // 8 is View.GONE, so a hidden password section skips the whole length check and
                // leaves shouldSignUp false.
                if (paymentFormBinding.creditCardSection.passwordLayout.getVisibility() != 8) {
                    PaymentFormBinding paymentFormBinding2 = fragment.dataBinding;
                    if (paymentFormBinding2 != null) {
                        int length = String.valueOf(paymentFormBinding2.creditCardSection.passwordInput.getText()).length();
                        // This admits a length of 0 or of 6 and up. For example, 3 characters go
                        // to the else branch, while 0 or 8 characters continue here.
                        if (1 > length || length >= 6) {
                            PaymentFormBinding paymentFormBinding3 = fragment.dataBinding;
                            if (paymentFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            // Of the admitted lengths, only a non-empty one (6 or more) turns
                            // sign-up on; 0 stays on the basket path.
                            if (String.valueOf(paymentFormBinding3.creditCardSection.passwordInput.getText()).length() != 0) {
                                shouldSignUp = true;
                            }
                        } else {
                            PaymentFormBinding paymentFormBinding4 = fragment.dataBinding;
                            if (paymentFormBinding4 != null) {
                                // A 1 to 5 character password gets the error text and focus.
                                // shouldSignUp stays false, so the basket branch below still runs
                                // on this same tap.
                                paymentFormBinding4.creditCardSection.passwordLayout.setError(fragment.getString(R.string.error_password));
                                PaymentFormBinding paymentFormBinding5 = fragment.dataBinding;
                                if (paymentFormBinding5 != null) {
                                    paymentFormBinding5.creditCardSection.passwordInput.requestFocus();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                if (shouldSignUp) {
                    PaymentFormBinding paymentFormBinding6 = fragment.dataBinding;
                    if (paymentFormBinding6 != null) {
                        // The fragment's shared customer object is changed in place: the consent
                        // box state is copied in and the other preferences are set to fixed values
                        // before it is attached to the sign-up request.
                        Boolean valueOf = Boolean.valueOf(paymentFormBinding6.creditCardSection.consentCheckBox.isChecked());
                        Customer customer = fragment.customer;
                        customer.setC_consent(valueOf);
                        customer.setC_categorypreference(Boolean.TRUE);
                        // The notification preference is a single semicolon-separated string
                        // naming both channels.
                        customer.setC_notificationPreferences("email;sms");
                        customer.setC_allowEmail(true);
                        fragment.signUp.setCustomer(customer);
                        PaymentFormBinding paymentFormBinding7 = fragment.dataBinding;
                        if (paymentFormBinding7 != null) {
                            fragment.signUp.setPassword(String.valueOf(paymentFormBinding7.creditCardSection.passwordInput.getText()));
                            // The password is read from the field again at this point, so the
                            // request carries the text as it is now.
                            fragment.getAuthViewModel().signUpCustomer(fragment.signUp);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                } else {
                    // With no stored basket id, this path does nothing more.
                    String basketId = AppPreferences.getBasketId();
                    if (basketId != null) {
                        fragment.getBasketViewModel().setBasketId(basketId);
                    }
                }
            } else {
                // The outer null check on dataBinding covers every path after validation, so a
                // missing binding throws before any choice is made.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
