/*
 * Call-store click handler: logs a call_me analytics event, then opens the phone dialer prefilled
 * with the store contact number.
 */
package app.pdp.ui;

import android.content.Intent;
import android.net.Uri;

import analytics.AnalyticsTracker;

import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallStoreLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public CallStoreLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // AnalyticsTracker.instance is created here on first use if it has not been set yet.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker();
        }
        AnalyticsTracker.instance.logEvent("call_me", null, null);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + ExtensionsKt.getContactNumberAsPerStore()));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
