/*
 * Parcelable state entry that holds optional area and city lists with a Label, a state name and a
 * code.
 */
package com.galletra.mandp.domain.model.cities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null rather than empty. showGoogleMap defaults to true but can still be
 * null.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CitiesItem(
    val areas: List<Area>? = null,
    val cities: List<City>? = null,
    val label: Label,
    val state: String,
    val stateCode: String,
    val value: String,
    val showGoogleMap: Boolean? = true,
) : Parcelable
