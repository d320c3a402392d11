/*
 * Single-method callback interface; implementers receive onDismissed with no arguments.
 */
package account.signin.handlers;

public interface BagMergeListener {
    void onDismissed();
}
