package app.onboarding

import com.galletra.mandp.domain.model.onboarding.Data

/**
 * Copies the onboarding content entries of a response, in order; a missing list stays null.
 */
class OnBoardingMapper {

    fun mapOnBoardingData(onBoardingData: List<Data>?): List<Data>? =
        onBoardingData?.map { Data(c_body = it.c_body, id = it.id, name = it.name) }
}
