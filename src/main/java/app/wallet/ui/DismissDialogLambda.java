/*
 * Wraps one AlertDialog and dismisses it when invoked, returning Unit; it has no other effect.
 */
package app.wallet.ui;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda implements Function0 {
    public final AlertDialog $dialog;

    public DismissDialogLambda(AlertDialog alertDialog) {
        super(0);
        this.$dialog = alertDialog;
    }

    public final Object invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
