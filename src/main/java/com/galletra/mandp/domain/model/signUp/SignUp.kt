/*
 * Holds an optional Customer and a password as a mutable Parcelable value.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both properties are var with defaults, so an empty instance can be made first and its fields
 * assigned later.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SignUp(
    var customer: Customer? = null,
    var password : String = ""
) : Parcelable
