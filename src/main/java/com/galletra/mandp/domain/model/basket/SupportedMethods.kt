/*
 * Parcelable set of nullable eligibility flags plus per-method limit details, so it can be passed
 * in Android Intents or Bundles.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every flag defaults to null, so null is distinct from false.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SupportedMethods(
    val is6InstalmentValid : Boolean? = null,
    val is4InstalmentValid : Boolean? = null,
    val isInstalmentValid : Boolean? = null,
    val isPaylaterValid : Boolean? = null,
    val supportedPaymentsDetail : List<SupportedPaymentsDetail>? = null) : Parcelable
