/*
 * One-argument Kotlin function, invoked with a MaterialDialog, that opens the app's store details
 * page. It does this by starting an ACTION_VIEW intent from the captured MainActivity.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galletra.mandp.presentation.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateAppOnClickLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    public RateAppOnClickLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        String pendingWishListProductId = MainActivity.pendingWishListProductId;
        // Starting from an Activity context means the intent needs no FLAG_ACTIVITY_NEW_TASK.
        Context context = this.activity;
        try {
            // If no installed app can handle the view intent, the thrown ActivityNotFoundException
            // is swallowed and the click does nothing visible.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")));
        } catch (ActivityNotFoundException ignored) {
            // no app can open the store page
        }
        return Unit.INSTANCE;
    }
}
