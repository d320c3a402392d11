/*
 * Groups a category's cid, label and placeholder with its Size list, all defaulting to null.
 */
package com.galletra.mandp.data.model.sizeGuide

data class Category(
    val cid: String? = null,
    val label: String? = null,
    val placeholder: String?=null,
    val sizes: List<Size>?=null
)
