package app.review;

/**
 * Hilt's members injector for ReviewOrderFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. ReviewOrderFragment has no injected fields.
 */
public interface ReviewOrderFragment_GeneratedInjector {
    void injectReviewOrderFragment();
}
