/*
 * Wraps an input connection so that rich content committed by an input method goes first to a
 * listener, and the wrapped connection handles it only when the listener returns false. Passing
 * false to the super constructor fixes the wrapped connection, so it cannot be replaced later.
 */
package input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final OnCommitContentListener target;

    public CommitContentConnection(InputConnection inputConnection, OnCommitContentListener listener) {
        super(inputConnection, false);
        this.target = listener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat contentInfo = null;
        // Compat wrapping needs API 25, so on older devices, or when the info is null, the
        // listener receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = InputContentInfoCompat.wrap(inputContentInfo);
        }
        return this.target.onCommitContent(contentInfo, i, bundle) ? true : super.commitContent(inputContentInfo, i, bundle);
    }
}
