package app.pdp.ui;

import com.google.android.material.bottomsheet.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the sheet it was built with and does nothing else.
 */
public final class DismissSheetAction extends Lambda implements Function0 {
    public final b_2 sheet;

    public DismissSheetAction(b_2 sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
