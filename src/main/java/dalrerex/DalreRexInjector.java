package dalrerex;

/**
 * Hilt's members injector for DalreRexFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. DalreRexFragment has no injected fields.
 */
public interface DalreRexInjector {
    void injectFragment();
}
