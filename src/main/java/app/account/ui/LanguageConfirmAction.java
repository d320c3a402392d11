/*
 * Applies the language picked in the sheet. If the shared ObjectRef holds a non-empty code, it
 * stores that code as the fragment's languageChoosen and updates the fragment's language label,
 * then it closes the sheet.
 */
package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LanguageConfirmAction extends Lambda implements Function0 {
    public final ObjectRef<String> languageRef;
    public final PreferencesFragment preferencesFragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public LanguageConfirmAction(PreferencesFragment preferencesFragment, com.google.android.material.bottomsheet.BottomSheetDialog sheet, ObjectRef languageRef) {
        super(0);
        this.languageRef = languageRef;
        this.preferencesFragment = preferencesFragment;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // An empty value leaves the fragment's language and label unchanged.
        if (!Intrinsics.areEqual(this.languageRef.element, "")) {
            String str = (String) this.languageRef.element;
            this.preferencesFragment.languageChoosen = str;
            this.preferencesFragment.updateLanguageLabel(str);
        }
        // The dismiss call sits outside the check, so confirming always closes the sheet, even
        // when nothing was picked.
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
