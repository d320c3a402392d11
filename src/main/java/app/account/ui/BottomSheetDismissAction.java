package app.account.ui;

import lg.o_2;
import xg.a_2;
import yg.k_2;

/**
 * Takes no arguments. Each call dismisses the sheet this action was built with.
 */
public final class BottomSheetDismissAction extends k_2 implements a_2 {
    public final com.google.android.material.bottomsheet.b_2 bottomSheet;

    public BottomSheetDismissAction(com.google.android.material.bottomsheet.b_2 bottomSheet) {
        super(0);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return o_2.a;
    }
}
