package com.galletra.mandp.presentation.view.countrycode;

import a8.f;

import rg.a_2;

/**
 * Picker modes. CountryCodeFragment always uses COUNTRY_CODE.
 */
public enum CountryCodePickerType {
    COUNTRY_CODE,
    COUNTRY_NAME;

    private static final a_2 $ENTRIES = f.w(values());
}
