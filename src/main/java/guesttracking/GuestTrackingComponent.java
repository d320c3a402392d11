package guesttracking;

/**
 * Hilt's members injector for GuestOrderTrackingFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. GuestOrderTrackingFragment has no injected fields.
 */
public interface GuestTrackingComponent {
    void inject();
}
