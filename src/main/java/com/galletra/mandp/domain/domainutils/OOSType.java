package com.galletra.mandp.domain.domainutils;

import a8.f;

import rg.a_2;

/**
 * Constant order fixes ordinal() values, so reordering changes any stored or compared ordinals.
 */
public enum OOSType {
    PARTIAL_OOS,
    TOTAL_OOS,
    NONE;

    private static final a_2 $ENTRIES = f.w(values());
}
