/*
 * Kotlin zero-argument function that dismisses the bottom sheet dialog it was given and returns
 * Unit, for use wherever a Function0 callback is expected.
 */
package app.wishlist.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction2 extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;

    public DismissSheetAction2(BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
