/*
 * Fetches gift cards on the IO dispatcher, raising the busy flag first and clearing it on every
 * outcome before publishing the cards or a message.
 */
package app.categories

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CategoriesViewModel.getGiftCard() {
    // Set before the fetch so the flag is true for the whole time the call is pending.
    booleanLiveData.value = true
    val response = withContext(Dispatchers.IO) {
        repository.getGiftCard()
    }
    when (response) {
        is Result2.Success -> {
            booleanLiveData.value = false
            giftCards.value = response.data
        }
        is Result2.Failure -> {
            booleanLiveData.value = false
            stringLiveData.value = response.exception.message
        }
        else -> {
            booleanLiveData.value = false
            stringLiveData.value = "Something went wrong"
        }
    }
}
