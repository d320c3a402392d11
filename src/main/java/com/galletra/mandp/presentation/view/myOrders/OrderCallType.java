/*
 * Three kinds of order call, ORDERS, RETURNS and CANCELLED, with a Kotlin entries list built once
 * from values().
 */
package com.galletra.mandp.presentation.view.myOrders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderCallType {
    ORDERS,
    RETURNS,
    CANCELLED;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OrderCallType() {
    }
}
