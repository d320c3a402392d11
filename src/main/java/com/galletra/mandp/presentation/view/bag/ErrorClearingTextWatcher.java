/*
 * Clears the error on an input layout inside the fragment's cart binding each time the watched
 * text changes. The before and after callbacks do nothing.
 */
package com.galletra.mandp.presentation.view.bag;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractCartBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final BagFragment fragment;

    public ErrorClearingTextWatcher(BagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AbstractCartBinding dataBinding = this.fragment.dataBinding;
        // dataBinding is a late-initialised fragment property. If text changes before it is set,
        // this throws UninitializedPropertyAccessException, and the throw null after it is never
        // reached.
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Clear the input error as soon as the text is edited.
        dataBinding.cartLayout.summaryBar.formFields.inputLayout.setError(null);
    }
}
