/*
 * Eight basket action constants, NONE through ADD_TO_WISHLIST, exposed in declaration order
 * through getEntries.
 */
package com.galletra.mandp.domain.model.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BasketApiCallBack {
    NONE /* NONE */,
    CHECKOUT /* CHECKOUT */,
    REMOVE_BASKET_HOME_DELIVERY /* REMOVE_BASKET_HOME_DELIVERY */,
    REMOVE_BASKET_CLICK_COLLECT /* REMOVE_BASKET_CLICK_COLLECT */,
    REMOVE_PRODUCT_PERMANENTLY /* REMOVE_PRODUCT_PERMANENTLY */,
    REVIEW_YOUR_BAG /* REVIEW_YOUR_BAG */,
    PROCEED_TO_CHECKOUT /* PROCEED_TO_CHECKOUT */,
    ADD_TO_WISHLIST /* ADD_TO_WISHLIST */;
    
    private static final EnumEntries<BasketApiCallBack> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    /**
     * Returns the read-only list built once from values() when the class loads, so repeated calls
     * return the same instance.
     */
    public static EnumEntries<com.galletra.mandp.domain.model.basket.BasketApiCallBack> getEntries() {
        return $ENTRIES;
    }
}
