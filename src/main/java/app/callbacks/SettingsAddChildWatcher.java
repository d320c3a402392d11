/*
 * Text watcher that clears the error on tilChildname of the settings fragment's addChildBinding on
 * every text change. The before and after callbacks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.SettingsFragment;

import app.databinding.ChildDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAddChildWatcher implements TextWatcher {
    public final SettingsFragment fragment;

    public SettingsAddChildWatcher(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The binding is looked up on each change rather than captured, so it follows whatever the
        // fragment holds at that moment. If addChildBinding was never assigned, typing throws
        // UninitializedPropertyAccessException.
        ChildDetailsBinding childDetailsBinding = this.fragment.addChildBinding;
        if (childDetailsBinding != null) {
            childDetailsBinding.tilChildname.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addChildBinding");
            throw null;
        }
    }
}
