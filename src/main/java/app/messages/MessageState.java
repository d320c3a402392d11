package app.messages;

import android.widget.TextView;

import app.dialog.DialogHost;

import kotlin.jvm.internal.Intrinsics;

public final class MessageState {

    public final DialogHost host;
    public final TextView messageView;
    public boolean flag = false;

    public MessageState(DialogHost host, TextView messageTextView) {
        // Only the text view is null-checked; host may be null, and flag starts false.
        Intrinsics.checkParameterIsNotNull(messageTextView, "messageTextView");
        this.host = host;
        this.messageView = messageTextView;
    }
}
