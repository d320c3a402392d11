/*
 * Implements a zero-argument Kotlin function for the settings screen's language footer. The chosen
 * language goes into an ObjectRef shared with the caller, which reads language.element after
 * invoke returns. The two footer TextViews are restyled through the fragment's
 * setLanguageOptionStyle, and nothing is persisted here.
 */
package app.callbacks;

import android.widget.TextView;

import com.galletra.mandp.presentation.view.SettingsFragment;

import app.databinding.ActionFooterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Selects Arabic by storing "ar" in language.element and restyling both language options in the footer.
 */
public final class ArabicLanguageAction extends Lambda implements Function0 {

    public final SettingsFragment fragment;
    public final ActionFooterBinding binding;
    public final ObjectRef<String> language;

    public ArabicLanguageAction(ObjectRef<String> language, SettingsFragment settingsFragment, ActionFooterBinding actionFooterBinding) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.language = language;
        this.fragment = settingsFragment;
        this.binding = actionFooterBinding;
    }

    @Override
    public final Object invoke() {
        // The shared ref is written before any styling, so the caller sees "ar" even if a styling
        // call below throws.
        this.language.element = "ar";
        SettingsFragment settingsFragment = this.fragment;
        int defaultFlag = SettingsFragment.defaultFlag;
        settingsFragment.getClass();
        ActionFooterBinding actionFooterBinding = this.binding;
        // titleView is treated as the Arabic option and subtitleView as the English one, so
        // swapping them would mark the wrong option as selected.
        TextView arabicLanguageView = actionFooterBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(arabicLanguageView, "tvArabicLanguage");
        settingsFragment.setLanguageOptionStyle(arabicLanguageView, true);
        TextView englishLanguageView = actionFooterBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(englishLanguageView, "tvEnglishLanguage");
        settingsFragment.setLanguageOptionStyle(englishLanguageView, false);
        // Unit.INSTANCE is the empty result that Function0 callers expect from a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
