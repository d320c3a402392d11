package app.di;

/**
 * Has no members; concrete subclasses must implement every abstract interface method.
 */
public abstract class AppComponentBase implements app.callbacks.InjectionCallback, activities.LifecycleCallback, activities.ResultListener, permissions.PermissionCallback, webview.WebViewCallback, cg.a_2.a_3, dagger.hilt.android.internal.managers.f.a_2, fg.a_2 {
}
