package app.di;

/**
 * Wraps the app component; AppComponent.e() creates one around itself.
 */
public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
