/*
 * Zero-argument Kotlin callback that records English as the chosen language in a shared ObjectRef.
 * It then restyles the two language options on the footer binding through
 * SettingsFragment.setLanguageOptionStyle.
 */
package app.callbacks;

import android.widget.TextView;

import com.galletra.mandp.presentation.view.SettingsFragment;

import kotlin.Unit;
import app.databinding.ActionFooterBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LanguageToggleAction extends Lambda implements Function0 {
    public final ObjectRef<String> selectedLanguage;
    public final SettingsFragment fragment;
    public final ActionFooterBinding binding;

    @Override
    public final Object invoke() {
        // Select English and highlight its option
        selectedLanguage.element = "en";
        int defaultIndex = SettingsFragment.defaultFlag;
        TextView arabicOption = binding.titleView;
        // titleView gets the unselected style and subtitleView the selected one. The ref is
        // written before either call, so the stored choice is in place even if styling fails.
        fragment.setLanguageOptionStyle(arabicOption, false);
        TextView englishOption = binding.subtitleView;
        fragment.setLanguageOptionStyle(englishOption, true);
        return Unit.INSTANCE;
    }

    public LanguageToggleAction(ObjectRef<String> objectRef, SettingsFragment settingsFragment, ActionFooterBinding actionFooterBinding) {
        super(0);
        this.selectedLanguage = objectRef;
        this.fragment = settingsFragment;
        this.binding = actionFooterBinding;
    }
}
