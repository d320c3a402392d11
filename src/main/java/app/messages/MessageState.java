/*
 * Holds a MaterialDialog, the TextView that shows its message, and a mutable flag that starts
 * false.
 */
package app.messages;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MessageState {

    public final MaterialDialog host;
    public final TextView messageView;
    public boolean flag = false;

    public MessageState(MaterialDialog host, TextView messageTextView) {
        // Only the text view is null-checked, so host may be null.
        Intrinsics.checkParameterIsNotNull(messageTextView, "messageTextView");
        this.host = host;
        this.messageView = messageTextView;
    }
}
