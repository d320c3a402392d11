/*
 * Builds a prefilled chat message from the fragment's current product name and id. It opens the
 * message as a web link through an ACTION_VIEW intent, which the system resolves to whatever app
 * handles that link.
 */
package app.pdp.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a WhatsApp chat with a message about the current product.
 */
public final class WhatsAppShareLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public WhatsAppShareLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            // Lets the NameNotFoundException handler below stay declared.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // The parts are joined with no added spaces, so any spacing must come from the string
            // resources. For name Blue Shirt and id 123, the text is the interested-in string,
            // then Blue Shirt, then the code string, then 123.
            String sb = this.fragment.getString(R.string.i_m_interested_in) +
                    this.fragment.productName +
                    this.fragment.getString(R.string.code_) +
                    this.fragment.productId;
            // Uri.encode percent-escapes spaces and punctuation so the whole message arrives as
            // one text query value.
            Uri parse = Uri.parse("https://api.whatsapp.com/send?phone=15550100000&text=" + Uri.encode(sb));
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (PackageManager.NameNotFoundException unused) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.whats_app_not_installed), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
