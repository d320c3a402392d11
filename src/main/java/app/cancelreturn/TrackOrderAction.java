/*
 * Reads the URL and title keys from string resources and pairs them with the fragment's trackUrl
 * and the track_my_order text. It then navigates from the return item detail screen to the web
 * activity destination with that Bundle.
 */
package app.cancelreturn;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.cancelorder.ReturnItemDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the track-order link in the web screen with the track_my_order title. super(0) gives it
 * arity 0. It throws if the fragment's trackUrl or navController was never set.
 */
public final class TrackOrderAction extends Lambda implements Function0 {
    public final ReturnItemDetailsFragment this$0;

    public TrackOrderAction(ReturnItemDetailsFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // Two slots: the URL pair in the first and the title pair in the second.
        Pair[] pairs = new Pair[2];
        String urlKey = this.this$0.getString(R.string.arg_webview_url);
        String trackOrderLink = this.this$0.trackUrl;
        // trackUrl is checked before the title is looked up and before navController, so a missing
        // URL throws first.
        if (trackOrderLink == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackUrl");
            throw null;
        }

        pairs[0] = new Pair<>(urlKey, trackOrderLink);
        String titleKey = this.this$0.getString(R.string.arg_webview_toolbar_title);
        String title = this.this$0.getString(R.string.track_my_order);
        pairs[1] = new Pair<>(titleKey, title);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavController navController = this.this$0.navController;
        // The controller is checked only after the Bundle is built.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigate(R.id.action_returnItemDetailsFragment_to_webActivity, bundle, null);
        return Unit.INSTANCE;
    }
}
