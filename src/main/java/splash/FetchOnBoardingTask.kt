package splash

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.presentation.view.onboarding.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the onboarding content (background colour, logo, asset image, country list) for the splash
 * screen, launched in the view model's scope. The content goes to onBoardingData; a failure puts
 * its message (or "" when it has none) into messageData, which the splash shows as a retry snackbar.
 */
class FetchOnBoardingTask(
    private val viewModel: SplashViewModel,
    private val onBoardingId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.getOnBoardingData(onBoardingId)
        }
        when (result) {
            is Result2.Success<*> -> viewModel.onBoardingData.value = result.data as OnBoarding?
            is Result2.Failure<*> -> viewModel.messageData.value = result.exception.message ?: ""
        }
    }
}
