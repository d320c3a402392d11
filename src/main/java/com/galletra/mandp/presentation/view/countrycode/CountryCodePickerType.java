/*
 * Two picker modes; $ENTRIES holds both in declaration order as a read-only list.
 */
package com.galletra.mandp.presentation.view.countrycode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CountryCodePickerType {
    COUNTRY_CODE,
    COUNTRY_NAME;

    private static final EnumEntries<CountryCodePickerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
