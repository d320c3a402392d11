package app.categories

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CategoriesViewModel.getCategories() {
    // Only the repository call runs on the IO dispatcher, and the results below are assigned after
    // returning to the caller's context.
    val response = withContext(Dispatchers.IO) {
        repository.getCategories()
    }
    when (response) {
        is Result2.Success -> {
            mainCategories.value = response.data
        }
        is Result2.Failure -> {
            strLiveData.value = response.exception.message
        }
        else -> strLiveData.value = "Something went wrong"
    }
}
