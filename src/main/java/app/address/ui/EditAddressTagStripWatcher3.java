/*
 * Watches a field on EditAddressFragment's form. Each edit clears the error on promoLayout. After
 * an edit that leaves tag-like text, the cleaned text is written into noteInput. The fragment's
 * dataBinding must be set before the watcher fires.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditAddressTagStripWatcher3 implements TextWatcher {
    public final EditAddressFragment fragment;

    public EditAddressTagStripWatcher3(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            // notEmpty stays true unless the length is zero, so an empty field never runs the
            // regex.
            boolean notEmpty = true;
            if (s.length() <= 0) {
                notEmpty = false;
            }
            // Strip anything that looks like an HTML tag from the input
            if (notEmpty && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).find()) {
                AccountFormBinding dataBinding = this.fragment.dataBinding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                String replaceAll = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).replaceAll("");
                // setText triggers the watchers again, and on that run find() decides whether
                // anything more is removed.
                dataBinding.noteInput.setText(replaceAll);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AccountFormBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // This runs on every edit, so a promoLayout error is dropped as soon as the user types.
        dataBinding.promoLayout.setError(null);
    }
}
