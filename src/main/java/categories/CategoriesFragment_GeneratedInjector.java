package categories;

/**
 * Hilt's members injector for CategoriesFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. CategoriesFragment has no injected fields.
 */
public interface CategoriesFragment_GeneratedInjector {
    void inject();
}
