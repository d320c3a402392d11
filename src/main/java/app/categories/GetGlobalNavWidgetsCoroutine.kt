/*
 * Fetches the global navigation widgets: busy flag on, repository call on the IO dispatcher, flag
 * off in each branch, then the widgets or an error message is published.
 */
package app.categories

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CategoriesViewModel.getGlobalNavWidgets() {
    booleanLiveData.value = true
    val response = withContext(Dispatchers.IO) {
        repository.getGlobalNavWidgets()
    }
    // A result that is neither success nor failure gets the fixed fallback text.
    when (response) {
        is Result2.Success -> {
            booleanLiveData.value = false
            navigationWidget.value = response.data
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
