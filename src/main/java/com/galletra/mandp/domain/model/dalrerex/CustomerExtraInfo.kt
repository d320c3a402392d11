package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answers the customer gave when booking. Positional arguments follow declaration order, where
 * q5 comes after q7, as in the server's model.
 */
@Parcelize
data class CustomerExtraInfo(
    val id: Int? = null,
    val q1: String? = null,
    val q2: String? = null,
    val q3: String? = null,
    val q4: String? = null,
    val q6: String? = null,
    val q7: String? = null,
    val q5: String? = null,
    val q8: String? = null,
) : Parcelable
