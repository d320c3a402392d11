package giftcard;

/**
 * Hilt's members injector for GiftCardFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. GiftCardFragment has no injected fields.
 */
public interface GiftCardFragmentListener {
    void setupView();
}
