/*
 * A no-argument Kotlin function object that finishes the given WebActivity and returns Unit, for
 * code expecting a Function0 callback.
 */
package app.webview.support;

import com.galletra.mandp.presentation.view.webView.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebActivityFinishAction extends Lambda implements Function0 {
    public final WebActivity activity;

    public WebActivityFinishAction(WebActivity webActivity) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
