/*
 * Immutable value holding a view type, action code, integer title and border flag.
 */
package com.galletra.mandp.domain.model.account

data class MenuItem(
        val viewType : Int,
        val actionCode : String,
        val title : Int,
        val isIncludeBorder : Boolean
)
