package app.delivery.ui;

/**
 * Hilt's members injector for GiftOptionsFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. GiftOptionsFragment has no injected fields.
 */
public interface GiftOptionsComponent {
    void inject();
}
