/*
 * Describes one payment method by name, with optional minimum and maximum limits, all nullable.
 */
package com.galletra.mandp.data.model.basket

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SupportedPaymentsDetail(
    val maxLimit: Int? = null,
    val minLimit: Int? = null,
    val name: String? = null
): Parcelable
