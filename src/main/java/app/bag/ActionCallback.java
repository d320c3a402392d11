/*
 * Declares one no-argument callback, onDone2, for implementers to run.
 */
package app.bag;

public interface ActionCallback {
    void onDone2();
}
