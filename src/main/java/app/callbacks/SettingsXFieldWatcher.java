/*
 * Text watcher for the add-child form in SettingsFragment. Each change removes the error from
 * tilGender and clears focus from tilChildname. The other two TextWatcher hooks have empty bodies.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.SettingsFragment;

public final class SettingsXFieldWatcher implements TextWatcher {
    public final SettingsFragment fragment;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Passing null hides the gender field's error text while the user edits.
        fragment.addChildBinding.tilGender.setError(null);
        fragment.addChildBinding.tilChildname.clearFocus();
    }

    public SettingsXFieldWatcher(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
