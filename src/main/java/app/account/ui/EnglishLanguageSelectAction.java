/*
 * Handles picking English among the two options in the footer binding. It writes the code en into
 * the given ObjectRef, where a confirm action built on the same ref reads it later, and it
 * highlights subtitleView while clearing titleView. ArabicLanguageSelectAction writes the same ref
 * with the highlighting reversed.
 */
package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import app.databinding.ActionFooterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EnglishLanguageSelectAction extends Lambda implements Function0 {
    public final ActionFooterBinding binding;
    public final ObjectRef<String> languageRef;
    public final PreferencesFragment preferencesFragment;

    public EnglishLanguageSelectAction(ObjectRef<String> languageRef, PreferencesFragment preferencesFragment, ActionFooterBinding binding) {
        super(0);
        this.languageRef = languageRef;
        this.preferencesFragment = preferencesFragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Only the shared ref changes here; the fragment's language is applied later by a confirm
        // action.
        this.languageRef.element = "en";
        this.preferencesFragment.getClass();
        this.preferencesFragment.setOptionSelected(this.binding.titleView, false);
        this.preferencesFragment.setOptionSelected(this.binding.subtitleView, true);
        return Unit.INSTANCE;
    }
}
