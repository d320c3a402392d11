/*
 * A no-argument Kotlin function object that dismisses the dialog of the given BottomSheetWebView
 * and returns Unit.
 */
package app.webview.support;

import com.galletra.mandp.presentation.view.webView.BottomSheetWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebSheetDismissAction extends Lambda implements Function0 {
    public final BottomSheetWebView sheet;

    public WebSheetDismissAction(BottomSheetWebView bottomSheetWebView) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.sheet = bottomSheetWebView;
    }

    @Override
    public final Object invoke() {
        this.sheet.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
