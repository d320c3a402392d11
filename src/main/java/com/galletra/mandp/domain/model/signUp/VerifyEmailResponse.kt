/*
 * Parcelable response model whose fields Gson maps by property name, except one renamed field.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" is read into registeredCustomer as a Boolean, while action, locale and
 * queryString use their own names as keys.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class VerifyEmailResponse(
    val action: String,
    @SerializedName("data")
    val registeredCustomer: Boolean,
    val locale: String,
    val queryString: String
) : Parcelable
