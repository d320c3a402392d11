/*
 * Callback with one no-argument action, run when onAction is invoked.
 */
package app.signup;

public interface ActionCallback {
   void onAction();
}
