/*
 * Text watcher for SettingsFragment's add-child form. Every text change clears the error on
 * tilCalender and takes focus away from tilChildname. The before and after hooks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.SettingsFragment;

public final class SettingsVFieldWatcher implements TextWatcher {
    public final SettingsFragment fragment;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // setError(null) removes any error message shown under the date field as soon as the user
        // types.
        fragment.addChildBinding.tilCalender.setError(null);
        fragment.addChildBinding.tilChildname.clearFocus();
    }

    public SettingsVFieldWatcher(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
