/*
 * Hides the keyboard, then checks the text of the binding's code input as an e-mail address; a
 * failure puts the invalid-email error on its layout and stops there. A valid address starts a
 * coroutine, with the CustomerProfileViewModel as its scope, that runs ForgotPasswordAction for
 * that address, so the request runs asynchronously and this call returns Unit at once.
 */
package account.signin.handlers;

import app.databinding.PromoCodeBaseBinding;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.presentation.view.home.account.signIn.ResetPasswordFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.ui.ForgotPasswordAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Validates the entered e-mail and requests a password reset for it.
 */
public final class ResetPasswordSubmitAction extends Lambda<Object> implements Function0<Object> {
    public final ResetPasswordFragment resetPasswordFragment;

    public ResetPasswordSubmitAction(ResetPasswordFragment resetPasswordFragment) {
        super(0);
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override
    public Object invoke() {
        Object result;
        ResetPasswordFragment fragment = resetPasswordFragment;
        // The keyboard is hidden first, on valid and invalid input alike.
        ExtensionsKt.hideKeyboard(fragment);

        boolean valid = false;
        PromoCodeBaseBinding binding = fragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        CharSequence inputMail = binding.codeInput.getText();
        if ((inputMail != null && inputMail.length() != 0 ? false : true) || !Utils.INSTANCE.isEmailValid(inputMail.toString())) {
            PromoCodeBaseBinding errorBinding = fragment.dataBinding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            String errorText = fragment.getString(R.string.invalid_email);
            errorBinding.codeLayout.setError(errorText);
        } else {
            valid = true;
        }

        if (valid) {
            CustomerProfileViewModel viewModel = fragment.getViewModel();
            PromoCodeBaseBinding inputBinding = fragment.dataBinding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The text is read again from the binding; nothing changes it between the check and
            // here, so it is the value that passed.
            String email = String.valueOf(inputBinding.codeInput.getText());
            // launch uses an empty context and the default start, so the coroutine is scheduled
            // right away in the view model's scope; this method neither waits for nor sees its
            // result.
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForgotPasswordAction(viewModel, email).execute(scope, continuation));
        }

        result = Unit.INSTANCE;
        return result;
    }
}
