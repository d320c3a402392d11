/*
 * Reads the guest e-mail field and, when it is empty or rejected, shows an error on its layout and
 * focuses it; otherwise the text goes into fragment.email. On success it hides the keyboard, takes
 * the current basket from the shared view model and, only when that basket has customer info and
 * AppPreferences holds a basket id, sends a BasketCustomerPayload with the customer id and guest
 * e-mail through BasketViewModel.setGuestEmail. Any missing link in that chain ends the call
 * without a request or a message.
 */
package account.signin.handlers;

import app.basket.SetCustomerBasketJob;
import app.databinding.AbstractSignInBinding;
import app.di.AppPreferences;
import app.ui.ShopViewModel;
import app.usecase.BasketUseCase;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.CustomerInfo;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Validates the guest e-mail and attaches it to the current basket.
 */
public final class GuestCheckoutAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public GuestCheckoutAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        SignInFragment fragment = this.signInFragment;
        AbstractSignInBinding binding = fragment.fragmentSignInBinding;
        // fragmentSignInBinding is read afresh before each use; a null value throws
        // UninitializedPropertyAccessException, so the throw null lines never run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
            throw null;
        }

        CharSequence guestEmail = ((TextInputEditText) binding.buttonGroup.tieGuestEmailAddress).getText();
        boolean valid = false;
        // Labelled block for validation: break validation skips the error steps once the e-mail is
        // accepted, while reaching the end of the block leaves valid false.
        validation:
        {
            // Null or empty text goes straight to the error steps without calling the validator;
            // non-empty text is passed to Utils.isEmailValid as is.
            if (guestEmail != null && guestEmail.length() != 0) {
                AbstractSignInBinding emailBinding = fragment.fragmentSignInBinding;
                if (emailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                    throw null;
                }

                if (Utils.INSTANCE.isEmailValid(String.valueOf(((TextInputEditText) emailBinding.buttonGroup.tieGuestEmailAddress).getText()))) {
                    AbstractSignInBinding inputBinding = fragment.fragmentSignInBinding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                        throw null;
                    }

                    // The text is stored untrimmed, unlike SignInAction, which trims before
                    // storing.
                    fragment.email = String.valueOf(((TextInputEditText) inputBinding.buttonGroup.tieGuestEmailAddress).getText());
                    valid = true;
                    break validation;
                }
            }

            // Reached for both empty and rejected input: the guest e-mail layout gets its error
            // and focus moves to the field.
            AbstractSignInBinding errorBinding = fragment.fragmentSignInBinding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                throw null;
            }

            ((TextInputLayout) errorBinding.buttonGroup.tilGuestEmailAddress).setError(fragment.getString(R.string.please_enter_a_valid_email));
            AbstractSignInBinding focusBinding = fragment.fragmentSignInBinding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                throw null;
            }

            ((TextInputEditText) focusBinding.buttonGroup.tieGuestEmailAddress).requestFocus();
        }

        if (valid) {
            ExtensionsKt.hideKeyboard(fragment);
            ShopViewModel sharedViewModel = fragment.appSharedViewModel;
            if (sharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                throw null;
            }

            // With no basket in basketResult nothing is sent, though the keyboard has already been
            // hidden.
            BasketResponse basket = (BasketResponse) sharedViewModel.basketResult.getValue();
            if (basket != null) {
                BasketUseCase basketUseCase = fragment.getBasketViewModel().basketUseCase;
                String email = fragment.email;
                basketUseCase.getClass();
                // String.valueOf never returns null, so after a successful validation this check
                // on fragment.email passes.
                Intrinsics.checkNotNullParameter(email, "guestEmail");

                CustomerInfo customerInfo = basket.getCustomer_info();
                BasketCustomerPayload payload;
                // The payload carries the basket's customer id, the guest e-mail and a null third
                // value; a basket without customer_info yields no payload and no request.
                if (customerInfo != null) {
                    payload = new BasketCustomerPayload(customerInfo.getCustomer_id(), email, null);
                } else {
                    payload = null;
                }

                if (payload != null) {
                    String basketId = AppPreferences.getBasketId();
                    // Without a stored basket id the guest e-mail is not sent.
                    if (basketId != null) {
                        BasketViewModel basketViewModel = fragment.getBasketViewModel();
                        basketViewModel.setGuestEmail(basketId, payload);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
