package app.bag;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetFunction extends yg.Lambda implements xg.Function0 {
    public final BottomSheetDialog bottomSheetDialog;

    public DismissSheetFunction(BottomSheetDialog dialog) {
        super(0);
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheetDialog.dismiss();
        return lg.Unit.INSTANCE;
    }
}
