/*
 * Clickable text span that, when tapped, opens the privacy-policy page in the web screen reached
 * from the review-order fragment.
 */
package app.review;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;
import com.galletra.mandp.utils.Utils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickSpan extends ClickableSpan {

    public final ReviewOrderFragment this$0;

    public PrivacyPolicyClickSpan(ReviewOrderFragment reviewOrderFragment) {
        this.this$0 = reviewOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        ReviewOrderFragment reviewOrderFragment = this.this$0;
        // Both bundle keys are themselves string resources, so the destination must read them with
        // the same arg_webview_toolbar_title and arg_webview_url strings; the title is the
        // privacy_policies text and the URL comes from Utils.
        Bundle bundleOf = BundleKt.bundleOf(new Pair(reviewOrderFragment.getString(R.string.arg_webview_toolbar_title), reviewOrderFragment.getString(R.string.privacy_policies)), new Pair(reviewOrderFragment.getString(R.string.arg_webview_url), Utils.INSTANCE.getPrivacyPolicyUrl()));
        NavController navController = reviewOrderFragment.navController;
        if (navController != null) {
            navController.navigate(R.id.actionReviewOrderFragmentToWebActivity, bundleOf, null);
        } else {
            // A null navController throws an uninitialized-property exception instead of
            // navigating, so the fragment must set it before the span can be tapped.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
