package app.di;

/**
 * Carries the app and session components; ViewModelComponent.a() creates a new one on each call.
 */
public final class ComponentBinding implements bg.a_2 {
    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;

    public ComponentBinding(AppComponent appComponent, SessionComponent sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
