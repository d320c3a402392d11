/*
 * Mutable label with a nullable selected flag; both default to null.
 */
package com.galletra.mandp.domain.model.wishList

data class WishListFilerModel(
    var selected: Boolean? = null,
    var label: String? = null
)
