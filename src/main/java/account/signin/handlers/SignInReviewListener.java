/*
 * Single-method callback interface; implementers receive onBagReviewed with no arguments.
 */
package account.signin.handlers;

public interface SignInReviewListener {
    void onBagReviewed();
}
