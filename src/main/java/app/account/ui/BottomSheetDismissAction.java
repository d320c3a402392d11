/*
 * No-argument function object that closes the given Material bottom sheet when invoked; it holds a
 * reference to the dialog for as long as it lives.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetDismissAction extends Lambda implements Function0 {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public BottomSheetDismissAction(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        super(0);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
