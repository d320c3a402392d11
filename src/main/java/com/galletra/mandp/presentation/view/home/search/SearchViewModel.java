/*
 * Keeps two dependencies passed to the constructor and three MutableLiveData holders, typed for
 * SearchResponseModel, EinsteinProductResponse and ProductListResponse.
 */
package com.galletra.mandp.presentation.view.home.search;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.domain.model.search.SearchResponseModel;

import app.search.SearchUseCase;

import recommendation.RecommendationRepository;

public class SearchViewModel extends BaseViewModel
{
    public final SearchUseCase repository;
    /**
     * Each holder is final and created empty, so observers see no value until one is set or
     * posted.
     */
    public final MutableLiveData<SearchResponseModel> searchResults = new MutableLiveData<>();
    public final MutableLiveData<EinsteinProductResponse> einsteinResults = new MutableLiveData<>();

    public final MutableLiveData<ProductListResponse> productResults = new MutableLiveData<>();
    public final RecommendationRepository settings;

    /**
     * Both arguments are stored as given.
     */
    public SearchViewModel(SearchUseCase repository, RecommendationRepository settings) {
        this.repository = repository;
        this.settings = settings;
    }



}
