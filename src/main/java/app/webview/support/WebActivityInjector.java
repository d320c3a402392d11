package app.webview.support;

/**
 * Hilt's members injector for WebActivity (its generated entry point, renamed): the activity
 * component implements it, and HiltContextListener calls it once the first context is available.
 * WebActivity has no injected fields, so there is nothing to receive.
 */
public interface WebActivityInjector {
    void inject();
}
