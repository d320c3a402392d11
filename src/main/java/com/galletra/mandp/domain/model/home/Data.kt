/*
 * Holds an id, a name and an optional Widget list, all null by default.
 */
package com.galletra.mandp.domain.model.home

import com.galletra.mandp.data.model.home.Widget

data class Data(
    val c_body: List<Widget>? = null,
    val id: String? = null,
    val name: String? = null
)
