/*
 * Loads categories from the view model's repository on the IO dispatcher and publishes the data or
 * an error message; the class exposes that load as a launchable suspend block.
 */
package app.categories

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CategoriesViewModel.getCategories() {
    // Only the repository call leaves the caller's context; results are assigned after returning.
    val response = withContext(Dispatchers.IO) {
        repository.getCategories()
    }
    when (response) {
        is Result2.Success -> {
            mainCategories.value = response.data
        }
        is Result2.Failure -> {
            stringLiveData.value = response.exception.message
        }
        else -> stringLiveData.value = "Something went wrong"
    }
}

/** The block CategoriesFragment launches on its view model: [getCategories]. */
class GetCategoriesCoroutine(
    private val viewModel: CategoriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is ignored; each invocation runs one load.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getCategories()
}
