package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the dialer prefilled with the contact number for the current store.
 */
public final class DialerLauncher extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // ACTION_DIAL only fills in the number and the user still presses call, so no call
        // permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + ExtensionsKt.getContactNumberAsPerStore()));
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public DialerLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
