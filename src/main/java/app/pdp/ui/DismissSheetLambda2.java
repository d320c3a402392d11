/*
 * Zero-argument callback that sets a shared boolean holder to true and then dismisses a bottom
 * sheet dialog, so code holding the same BooleanRef can tell the sheet was closed this way.
 */
package app.pdp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DismissSheetLambda2 extends Lambda implements Function0 {
    public final Ref.BooleanRef flag;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public DismissSheetLambda2(Ref.BooleanRef flag, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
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
