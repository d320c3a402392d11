package com.galletra.mandp.domain.model.dalrerex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the appointments list: its details in _data, its start and end times and a note.
 */
@Parcelize
data class DalreRexAppointmentsItem(
    val _data: Data? = null,
    val end: String? = null,
    val note: String? = null,
    val start: String? = null
) : Parcelable
