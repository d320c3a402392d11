/*
 * Fetches onboarding content for a device type and builds OnBoarding. Entries are mapped by
 * OnBoardingMapper, the fault passes through unchanged, and widget data is decoded with Gson from
 * the first entry's body.
 */
package app.repository

import app.network.api.OnboardingApi
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.domain.model.onboarding.WidgetData
import com.google.gson.Gson
import app.onboarding.OnBoardingMapper

class OnBoardingRepositoryImpl(private val service: KreatureService) : OnboardingApi {

    private val onBoardingMapper =
        OnBoardingMapper()


    override suspend fun getOnboarding(deviceType: String): OnBoarding {
        val onBoardingData = service.getOnBoarding(deviceType)
        // widgetData is null when the list is null or empty, or when the first entry has no body.
        // Later entries are ignored for it.
        return OnBoarding(
            onBoardingData = onBoardingMapper.mapOnBoardingData(onBoardingData.onBoardingData),
            fault = onBoardingData.fault,
            // Widget data is read from the body of the first entry
            widgetData = onBoardingData.onBoardingData?.let { if (it.isNotEmpty()) it[0].c_body?.let { body -> Gson().fromJson(body, WidgetData::class.java) } else null }

        )
    }

}
