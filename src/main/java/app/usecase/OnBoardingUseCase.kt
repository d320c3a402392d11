/*
 * Loads a session's onboarding data through the OnboardingApi view of the repository, and turns
 * thrown exceptions into Result2.Failure. A static helper then searches a loaded OnBoarding for
 * the country list that the country-select screen shows.
 */
package app.usecase

import app.network.api.OnboardingApi
import app.repository.OnBoardingRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.onboarding.Country
import com.galletra.mandp.domain.model.onboarding.CountrySelectWidget
import com.galletra.mandp.domain.model.onboarding.OnBoarding

class OnBoardingUseCase(
    onBoardingRepository: OnBoardingRepositoryImpl
) {
    private val repository: OnboardingApi = onBoardingRepository

    suspend fun getOnBoardingData(onBoardingSessionId: String?): com.galletra.mandp.core.Result2<OnBoarding?> {
        return try {
            // A null session id is allowed and is forwarded unchanged.
            val data = repository.getOnboarding(onBoardingSessionId)
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {
        // First non-empty country list found on a "country-select" screen, or null.
        @JvmStatic
        fun findCountryList(onBoarding: OnBoarding): List<Country?>? {
            // If widgetData or its widgets list is null, the search is skipped and null is
            // returned.
            val list = onBoarding.widgetData?.widgets
            if (list != null) {
                for (widget in list) {
                    // The screen type must match exactly, case included. Widgets are scanned in
                    // order, so if the lists are [], [A] and [B], the result is [A].
                    if (widget.screen_type == "country-select") {
                        val countrys: List<CountrySelectWidget>? = widget.countrySelectWidgets
                        if (countrys != null && countrys.isNotEmpty()) {
                            for (country in countrys) {
                                if (!country.countryList.isNullOrEmpty()) {
                                    // The elements of the returned list can themselves be null, as
                                    // its type List<Country?> allows.
                                    return country.countryList
                                }
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
