package app.di;

/**
 * Holds the app and session components together; SessionComponent.b() returns one.
 */
public final class ComponentPair {
    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;

    public ComponentPair(AppComponent appComponent, SessionComponent sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }
}
