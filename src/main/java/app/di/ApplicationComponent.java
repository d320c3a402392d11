package app.di;

/**
 * The application component as MandPBaseApplication sees it: it injects the application once, when
 * the application starts. AppComponent is the one implementation.
 */
public interface ApplicationComponent {
    void inject();
}
