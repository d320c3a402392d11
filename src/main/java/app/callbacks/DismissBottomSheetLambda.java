package app.callbacks;

import com.google.android.material.bottomsheet.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the bottom sheet given at construction and dismisses it on each invoke.
 */
public final class DismissBottomSheetLambda extends Lambda implements Function0 {
    public final b_2 dialog;

    public DismissBottomSheetLambda(b_2 bottomSheetDialog) {
        super(0);
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
