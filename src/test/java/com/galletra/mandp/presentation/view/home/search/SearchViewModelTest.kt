package com.galletra.mandp.presentation.view.home.search

import app.di.AppPreferences
import app.repository.ProductsRepositoryImpl
import app.repository.SearchRepoImpl
import app.search.SearchUseCase
import app.search.suggestions.SearchResponseFetch
import com.galletra.mandp.AppHost
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.di.AppModule
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recommendation.RecommendationRepository
import java.time.Duration

/** SearchViewModel as ViewModelFactory builds it (case 11), against the local server. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val host = AppHost()

    private fun viewModel(): SearchViewModel {
        TestServer.get()
        val context = RuntimeEnvironment.getApplication()
        AppPreferences.preferences = context.getSharedPreferences("search-test", 0)
        val kreature = AppModule.INSTANCE.createKreatureRetrofit(context).create(KreatureService::class.java)
        val ocapi = AppModule.INSTANCE.createOcapiRetrofit(context).create(OcapiService::class.java)
        AppPreferences.setAuthToken(runBlocking { ocapi.getAuthentication(AuthModel("guest")) }.headers()["Authorization"])
        return SearchViewModel(SearchUseCase(SearchRepoImpl(ocapi)), RecommendationRepository(ProductsRepositoryImpl(kreature, ocapi)))
    }

    /** HM8: typed text brings product suggestions; the signed-in token goes as the Authorization header. */
    @Test
    fun searchTextBringsSuggestions() {
        val viewModel = viewModel()
        viewModel.launch { SearchResponseFetch(viewModel, "dress")() }
        assertTrue(host.runUntil({ viewModel.searchResults.value != null || viewModel.stringLiveData.value != null }, Duration.ofSeconds(10)))
        assertNull(viewModel.stringLiveData.value)
        assertTrue(viewModel.searchResults.value!!.product_suggestions!!.products!!.isNotEmpty())
    }
}
