/*
 * Wraps domain Data items, read from JSON key "data", plus an optional domain Fault.
 */
package com.galletra.mandp.data.model.onboarding

import com.galletra.mandp.domain.model.onboarding.Data
import com.galletra.mandp.domain.model.onboarding.Fault
import com.google.gson.annotations.SerializedName

data class OnBoarding(
    @field:SerializedName("data")
    val onBoardingData: List<Data>? = null,
    val fault: Fault? = null
)
