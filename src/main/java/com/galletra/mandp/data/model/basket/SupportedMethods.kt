/*
 * Holds nullable yes/no eligibility flags for instalment and pay-later options, plus a list of
 * per-method details.
 */
package com.galletra.mandp.data.model.basket

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property defaults to null, so missing data stays null.
 */
@Parcelize
data class SupportedMethods(
    val is6InstalmentValid: Boolean? = null,
    val is4InstalmentValid: Boolean? = null,
    val isInstalmentValid: Boolean? = null,
    val isPaylaterValid: Boolean? = null,
    val supportedPaymentsDetail: List<SupportedPaymentsDetail>? = null
): Parcelable
