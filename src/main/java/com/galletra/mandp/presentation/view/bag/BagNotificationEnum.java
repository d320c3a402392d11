/*
 * Enumerates bag notification kinds, with NONE for no notice and one constant per applied, removed
 * or redeemed outcome.
 */
package com.galletra.mandp.presentation.view.bag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BagNotificationEnum {
    NONE,
    COUPON_APPLIED_SUCCESSFULLY,
    COUPON_REMOVED_SUCCESSFULLY,
    GIFT_CARD_APPLIED_SUCCESSFULLY,
    GIFT_CARD_REMOVED_SUCCESSFULLY,
    AMBER_REDEEMED_SUCCESSFULLY,
    AMBER_REMOVED_SUCCESSFULLY,
    STORE_CREDITS_APPLIED_SUCCESSFULLY,
    STORE_CREDITS_REMOVED_SUCCESSFULLY,
    PRODUCT_REMOVED_PERMANENTLY;

    /**
     * Kotlin entries list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BagNotificationEnum() {
    }
}
