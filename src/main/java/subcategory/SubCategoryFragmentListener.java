package subcategory;

/**
 * Hilt's members injector for SubCategoryFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. SubCategoryFragment has no injected fields.
 */
public interface SubCategoryFragmentListener {
    void initialize();
}
