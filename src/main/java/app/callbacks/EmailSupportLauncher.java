package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a chooser of email apps with the customer-care address as recipient.
 */
public final class EmailSupportLauncher extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        String pendingProductId = MainActivity.pendingWishListProductId;
        Context context = this.activity;
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A bare mailto: URI with SENDTO limits the chooser to email clients.
        intent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL takes a String array, even for one recipient.
        intent.putExtra("android.intent.extra.EMAIL",
                new String[]{context.getString(R.string.customer_care_email)});
        context.startActivity(Intent.createChooser(intent, "Email via..."));
        return Unit.INSTANCE;
    }

    public EmailSupportLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
