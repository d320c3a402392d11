/*
 * Single-method callback with no arguments that tells an implementer an update happened.
 */
package app.callbacks;

public interface UpdateCallback {
    void onUpdate();
}
