package app.pdp.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Sets flag.element to true before dismissing the sheet, so the flag is already set when dismissal runs.
 */
public final class DismissFlagAction extends Lambda implements Function0 {
    public final BooleanRef flag;
    public final BottomSheetDialog sheet;

    public DismissFlagAction(BooleanRef flag, BottomSheetDialog sheet) {
        super(0);
        this.flag = flag;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.flag.element = true;
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
