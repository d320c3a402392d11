package app.review;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public final class SignupAmberJsBridge {
    public final Context context;

    public SignupAmberJsBridge(Context context2) {
        this.context = context2;
    }

    // Called from page JavaScript; shows the given message as a toast.
    @JavascriptInterface
    public final void signupAmber(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
    }
}
