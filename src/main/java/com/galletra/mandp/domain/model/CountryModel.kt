/*
 * Mutable holder for one country's code, name, images, selection flag and optional currency.
 */
package com.galletra.mandp.domain.model

data class CountryModel(
        var countryCode: String,
        var countryName: String,
        var drawable: Int,
        var imageFromServer:String?=null,
        var isSelected: Boolean = false,
        var currency: String? = null
)
