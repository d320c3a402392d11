/*
 * Names ten origins for authentication in declaration order, and that order fixes each constant's
 * ordinal.
 */
package app.bag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthEntryPoint {
    SHOPPING_BAG,
    SIGN_IN,
    REGISTER,
    NONE,
    SIGN_IN_CONTINUE_AS_GUEST,
    AMBER_LOGIN,
    GUEST_TRACKING,
    GUEST_LOGIN,
    WISHLIST,
    BAG_MERGE_REVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
