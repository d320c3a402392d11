/*
 * Enumerates three stock states: PARTIAL_OOS, TOTAL_OOS, or NONE when neither applies.
 */
package com.galletra.mandp.domain.domainutils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OOSType {
    PARTIAL_OOS,
    TOTAL_OOS,
    NONE;

    private static final EnumEntries<OOSType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
