package input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.n_2;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final f target;

    public CommitContentConnection(InputConnection inputConnection, n_2 listener) {
        // Not mutable, so setTarget cannot later swap the wrapped connection.
        super(inputConnection, false);
        this.target = listener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        i_2 contentInfo = null;
        // InputContentInfo wrapping needs API 25; below that, or for null input, the listener
        // receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new i_2(new i_2.a_2(inputContentInfo));
        }
        // A true result means the listener consumed the content; otherwise the wrapped connection
        // handles it.
        return ((n_2) this.target).a(contentInfo, i, bundle) ? true : super.commitContent(inputContentInfo, i, bundle);
    }
}
