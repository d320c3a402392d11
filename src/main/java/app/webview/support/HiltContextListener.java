/*
 * Runs member injection for a ComponentBaseActivity when its context first becomes available. The
 * injected flag makes later context callbacks do nothing.
 */
package app.webview.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galletra.mandp.presentation.view.webView.WebActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final ComponentBaseActivity activity;

    public HiltContextListener(ComponentBaseActivity componentBaseActivity) {
        this.activity = componentBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ComponentBaseActivity componentBaseActivity = this.activity;
        // Inject only once, the first time a context becomes available
        if (!componentBaseActivity.injected) {
            // The flag is set before injecting, so a repeat callback during inject() does not
            // start a second injection.
            componentBaseActivity.injected = true;
            // The component must implement WebActivityInjector and the activity must be a
            // WebActivity, or these casts throw ClassCastException.
            WebActivityInjector injector = (WebActivityInjector) componentBaseActivity.generatedComponent();
            WebActivity webActivity = (WebActivity) componentBaseActivity;
            injector.inject();
        }
    }
}
