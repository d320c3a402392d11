/*
 * Zero-argument Kotlin callback that dismisses the wishlist fragment's variants dialog and returns
 * Unit.
 */
package app.wishlist.ui;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final WishlistFragment fragment;

    @Override
    public final Object invoke() {
        // Looked up at call time, so it closes whichever dialog the fragment holds then; null
        // means nothing to dismiss.
        androidx.appcompat.app.AppCompatDialog bottomSheetDialog = this.fragment.getVariantsDialog();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DialogDismissAction(WishlistFragment wishlistFragment) {
        super(0);
        this.fragment = wishlistFragment;
    }
}
