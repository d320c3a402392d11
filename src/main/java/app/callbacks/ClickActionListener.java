/*
 * Click handler that runs one of two actions on a captured target, chosen by kind. Kind 0 makes
 * MainActivity fetch remote config again, and any other kind dismisses a BottomSheetDialog. The
 * target's class must match the kind, or the cast in onClick throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickActionListener(Object runnable, int kind) {
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object runnable = this.target;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) runnable;
                String pendingProductId = MainActivity.pendingWishListProductId;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.fetchRemoteConfig();
                return;
            }
            default: {
                // Every kind other than 0 expects a BottomSheetDialog, held here through its
                // AppCompatDialog supertype, whose dismiss closes the sheet.
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) runnable;
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
