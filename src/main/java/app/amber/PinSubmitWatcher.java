/*
 * Watches one PIN box and submits the five-box PIN. Each text change checks that text_box1 to
 * text_box5 are all non-empty and that the fragment's wrongAttemptCount is at most 2. If so, it
 * hides the keyboard and the error text, joins the boxes in order and sends the fragment's
 * verifyPayload to the view model. After the change, focus goes to text_box5 when the watched box
 * holds one character and to text_box4 otherwise. Every view comes from the fragment's binding,
 * which must be set while the watcher is attached.
 */
package app.amber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;
import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import app.databinding.BaseOtpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PinSubmitWatcher implements TextWatcher {
    public final PinVerificationFragment fragment;

    public PinSubmitWatcher(PinVerificationFragment pinVerificationFragment) {
        this.fragment = pinVerificationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean singleChar = true;
        PinVerificationFragment pinVerificationFragment = this.fragment;
        // Null, empty and multi-character text all take the branch that focuses text_box4.
        if (editable == null || editable.length() != 1) {
            singleChar = false;
        }
        if (singleChar) {
            BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
            if (baseOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) baseOtpBinding.contentLayout.findViewById(R.id.text_box5)).requestFocus();
            return;
        }
        BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
        if (baseOtpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        ((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box4)).requestFocus();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Submits the PIN once all five boxes hold a digit and attempts remain
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged, so this check sees the new text before focus
        // moves.
        PinVerificationFragment pinVerificationFragment = this.fragment;
        BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
        if (baseOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        // A box counts as filled when its text length is above zero. Each later box is checked
        // only while all earlier ones were filled, so the first empty box ends the chain.
        boolean allFilled = ((EditText) baseOtpBinding.contentLayout.findViewById(R.id.text_box1)).getText().toString().length() > 0;
        if (allFilled) {
            BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
            if (baseOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            allFilled = ((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box2)).getText().toString().length() > 0;
        }
        if (allFilled) {
            BaseOtpBinding binding = pinVerificationFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            allFilled = ((EditText) binding.contentLayout.findViewById(R.id.text_box3)).getText().toString().length() > 0;
        }
        if (allFilled) {
            BaseOtpBinding binding2 = pinVerificationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            allFilled = ((EditText) binding2.contentLayout.findViewById(R.id.text_box4)).getText().toString().length() > 0;
        }
        if (allFilled) {
            BaseOtpBinding binding3 = pinVerificationFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            allFilled = ((EditText) binding3.contentLayout.findViewById(R.id.text_box5)).getText().toString().length() > 0;
        }
        // A wrongAttemptCount of 0, 1 or 2 allows a submit, and from 3 upward a full PIN is not
        // sent. The check runs on every change to the watched box, so each edit made while all
        // five boxes are full sends another request.
        if (allFilled && pinVerificationFragment.wrongAttemptCount <= 2) {
            ExtensionsKt.hideKeyboard(pinVerificationFragment);
            BaseOtpBinding errorBinding = pinVerificationFragment.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            errorBinding.tvErrorMessage.setVisibility(View.GONE);
            // The boxes are appended in order from 1 to 5. For example, boxes holding 4, 7, 1, 9
            // and 0 give the string 47190.
            StringBuilder textBoxInputBuilder = new StringBuilder();
            BaseOtpBinding box1Binding = pinVerificationFragment.binding;
            if (box1Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable charSequence1 = ((EditText) box1Binding.contentLayout.findViewById(R.id.text_box1)).getText();
            textBoxInputBuilder.append(charSequence1);
            BaseOtpBinding box2Binding = pinVerificationFragment.binding;
            if (box2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable charSequence2 = ((EditText) box2Binding.contentLayout.findViewById(R.id.text_box2)).getText();
            textBoxInputBuilder.append(charSequence2);
            BaseOtpBinding box3Binding = pinVerificationFragment.binding;
            if (box3Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable charSequence3 = ((EditText) box3Binding.contentLayout.findViewById(R.id.text_box3)).getText();
            textBoxInputBuilder.append(charSequence3);
            BaseOtpBinding box4Binding = pinVerificationFragment.binding;
            if (box4Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable charSequence4 = ((EditText) box4Binding.contentLayout.findViewById(R.id.text_box4)).getText();
            textBoxInputBuilder.append(charSequence4);
            BaseOtpBinding box5Binding = pinVerificationFragment.binding;
            if (box5Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable charSequence5 = ((EditText) box5Binding.contentLayout.findViewById(R.id.text_box5)).getText();
            textBoxInputBuilder.append(charSequence5);
            String lastPinInput = textBoxInputBuilder.toString();
            // The fragment's single verifyPayload is changed in place, so the values stored by an
            // earlier submit are overwritten.
            AmberVerifyPayload payload = pinVerificationFragment.verifyPayload;
            payload.setC_amberPin(lastPinInput);
            // verificationIdentifier must be set before a full PIN is entered. Otherwise this
            // throws after the keyboard is hidden and the PIN is already stored in the payload.
            String verificationIdentifier = pinVerificationFragment.verificationIdentifier;
            if (verificationIdentifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVerificationIdentifier");
                throw null;
            }
            payload.setC_amberVerification(verificationIdentifier);
            // The check flag is set to true on every submit.
            payload.setC_checkAmberVerification(true);
            AmberViewModel viewModel = pinVerificationFragment.getViewModel();
            // verifyAmber flags loading before it launches, so the indicator is on for the whole
            // request.
            viewModel.verifyAmber(payload);
        }
    }
}
