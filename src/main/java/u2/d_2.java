/*
 * A zero-argument function that, on each call, reads the dialog's context and returns the default
 * dialog corner radius dimension from its resources, as a boxed Float in pixels.
 */
package u2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galletra.mandp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class d_2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        Context context = d.getContext();
        // Throws if the dialog's context is null.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return context.getResources().getDimension(R.dimen.md_dialog_default_corner_radius);
    }

    public d_2(MaterialDialog dialog) {
        super(0);
        this.d = dialog;
    }

    public final MaterialDialog d;
}
