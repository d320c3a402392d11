package app.callbacks;

import android.widget.TextView;

import com.galletra.mandp.presentation.view.SettingsFragment;

import app.databinding.ActionFooterBinding;

/**
 * Selects Arabic by storing "ar" in language.d and restyling both language options in the footer.
 */
public final class ArabicLanguageAction extends yg.k_2 implements xg.a_2 {

    public final SettingsFragment fragment;
    public final ActionFooterBinding binding;
    public final yg.v_2<String> language;

    public ArabicLanguageAction(yg.v_2<String> language, SettingsFragment settingsFragment, ActionFooterBinding actionFooterBinding) {
        super(0);
        this.language = language;
        this.fragment = settingsFragment;
        this.binding = actionFooterBinding;
    }

    @Override
    public final Object invoke() {
        this.language.d = "ar";
        SettingsFragment settingsFragment = this.fragment;
        int defaultFlag = SettingsFragment.defaultFlag;
        settingsFragment.getClass();
        ActionFooterBinding actionFooterBinding = this.binding;
        TextView arabicLanguageView = actionFooterBinding.tvArabicLanguage;
        yg.j.f(arabicLanguageView, "tvArabicLanguage");
        // The true and false arguments must stay opposite, so exactly one language option looks
        // selected.
        settingsFragment.setLanguageOptionStyle(arabicLanguageView, true);
        TextView englishLanguageView = actionFooterBinding.tvEnglishLanguage;
        yg.j.f(englishLanguageView, "tvEnglishLanguage");
        settingsFragment.setLanguageOptionStyle(englishLanguageView, false);
        return lg.o_2.a;
    }
}
