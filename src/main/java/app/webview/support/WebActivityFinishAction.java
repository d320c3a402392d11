package app.webview.support;

import com.galletra.mandp.presentation.view.webView.WebActivity;

import lg.o_2;

import yg.k_2;

import xg.a_2;

public final class WebActivityFinishAction extends k_2 implements a_2 {
    public final WebActivity activity;

    public WebActivityFinishAction(WebActivity webActivity) {
        super(0);
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return o_2.a;
    }
}
