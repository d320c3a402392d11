/*
 * One-argument function object that dismisses the MaterialDialog captured at construction each
 * time it is invoked, whatever dialog is passed in.
 */
package app.review;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements Function1 {

    public final MaterialDialog $dialog;

    @Override
    public final Object invoke(Object obj) {
        MaterialDialog baseDialog = (MaterialDialog) obj;
        // A null argument fails here, before the dialog is dismissed; otherwise the argument is
        // not used.
        Intrinsics.checkNotNullParameter(baseDialog, "it");
        $dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogHandler(MaterialDialog baseDialog) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.$dialog = baseDialog;
    }
}
