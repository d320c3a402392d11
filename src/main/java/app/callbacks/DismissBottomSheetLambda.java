package app.callbacks;

import com.google.android.material.bottomsheet.b_2;

/**
 * Holds the bottom sheet given at construction and dismisses it on each invoke.
 */
public final class DismissBottomSheetLambda extends yg.k_2 implements xg.a_2 {
    public final b_2 dialog;

    public DismissBottomSheetLambda(b_2 bottomSheetDialog) {
        super(0);
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return lg.o_2.a;
    }
}
