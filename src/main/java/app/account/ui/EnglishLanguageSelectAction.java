package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import app.databinding.ActionFooterBinding;
import lg.o_2;
import xg.a_2;
import yg.k_2;
import yg.v_2;

public final class EnglishLanguageSelectAction extends k_2 implements a_2 {
    public final ActionFooterBinding binding;
    public final v_2<String> languageRef;
    public final PreferencesFragment preferencesFragment;

    public EnglishLanguageSelectAction(v_2<String> languageRef, PreferencesFragment preferencesFragment, ActionFooterBinding binding) {
        super(0);
        this.languageRef = languageRef;
        this.preferencesFragment = preferencesFragment;
        this.binding = binding;
    }

    /**
     * Records only a pending "en" in languageRef and swaps the two option highlights. languageCode
     * stays unchanged until LanguageConfirmAction reads languageRef.
     */
    @Override
    public final Object invoke() {
        this.languageRef.d = "en";
        this.preferencesFragment.getClass();
        this.preferencesFragment.setOptionSelected(this.binding.tvArabicLanguage, false);
        this.preferencesFragment.setOptionSelected(this.binding.tvEnglishLanguage, true);
        return o_2.a;
    }
}
