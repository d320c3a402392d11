/*
 * Zero-argument function object that submits the login identifier typed on the login screen. An
 * empty field marks the input as in error and shows the error message. Otherwise the text is
 * cached in the fragment's cachedText, the keyboard is hidden, and the cached value is passed to
 * the view model's amberLogin.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberLoginFragment;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;
import com.galletra.mandp.utils.ExtensionsKt;

import app.databinding.PhoneVerifyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitLoginAction extends Lambda implements Function0 {
    public final AmberLoginFragment fragment;

    public SubmitLoginAction(AmberLoginFragment amberLoginFragment) {
        super(0);
        this.fragment = amberLoginFragment;
    }

    @Override
    public final Object invoke() {
        AmberLoginFragment amberLoginFragment = this.fragment;
        PhoneVerifyBinding phoneVerifyBinding = amberLoginFragment.dataBinding;
        if (phoneVerifyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        boolean canSubmit = false;
        CharSequence text = phoneVerifyBinding.codeInput.getText();
        // Null and zero-length text are both treated as missing, while whitespace-only text counts
        // as present.
        if (text == null || text.length() == 0) {
            // Setting the error state first and then showing the message leaves both visible until
            // the next edit, which LoginInputWatcher clears.
            amberLoginFragment.updateInputErrorState(true);
            amberLoginFragment.showErrorMessage();
        } else {
            PhoneVerifyBinding phoneVerifyBinding2 = amberLoginFragment.dataBinding;
            if (phoneVerifyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The text is read again from the binding and stored, so the value submitted below is
            // this snapshot.
            amberLoginFragment.cachedText = String.valueOf(phoneVerifyBinding2.codeInput.getText());
            canSubmit = true;
        }
        if (canSubmit) {
            // The keyboard is hidden only on a real submit, not when the field is empty.
            ExtensionsKt.hideKeyboard(amberLoginFragment);
            AmberViewModel viewModel = amberLoginFragment.getViewModel();
            String identifier = amberLoginFragment.cachedText;
            // cachedText was assigned in the branch that set canSubmit, so this check does not
            // fire on this path.
            if (identifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAmberIdentifier");
                throw null;
            }
            viewModel.amberLogin(identifier);
        }
        return Unit.INSTANCE;
    }
}
