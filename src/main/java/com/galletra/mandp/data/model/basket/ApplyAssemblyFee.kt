/*
 * Wraps one non-null boolean flag, with no Parcelable support.
 */
package com.galletra.mandp.data.model.basket

data class ApplyAssemblyFee(
    val c_applyAssemblyFee: Boolean
)
