package app.di;

/**
 * Hilt's activity component as its interfaces: the members injectors of the Hilt activities
 * (MainActivity and the splash share InjectionCallback; WebActivity), the view model factories and
 * the fragment component builder. Has no members; concrete subclasses must implement every abstract interface method.
 */
public abstract class AppComponentBase implements app.callbacks.InjectionCallback, app.webview.support.WebActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
