/*
 * Plain holder of one locale's codes and display names, with every field non-null and no Parcel
 * support.
 */
package com.galletra.mandp.data.model.basket

data class AllowedLocale(
    val _type: String,
    val country: String,
    val default: Boolean,
    val display_country: String,
    val display_language: String,
    val display_name: String,
    val id: String,
    val iso3_country: String,
    val iso3_language: String,
    val language: String,
    val name: String
)
