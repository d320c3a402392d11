package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.Toast;

/**
 * Zero-argument callback that opens a chat link through an ACTION_VIEW intent and always returns
 * Unit.
 */
public final class WhatsAppLauncher extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        String pendingProductId = MainActivity.pendingWishListProductId;
        Context context = this.activity;
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // The URL fixes the phone parameter and leaves the message text for the user to type.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=000000000000&text=");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (PackageManager.NameNotFoundException e) {
            String message = context.getString(R.string.whats_app_not_installed);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public WhatsAppLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
