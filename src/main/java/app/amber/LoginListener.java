package app.amber;

/**
 * Contract for a single no-argument callback that signals an event without data.
 */
public interface LoginListener {
    void onLoginEvent();
}
