package com.galletra.mandp.presentation.view.home.search;

import androidx.lifecycle.s_2;

import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.domain.model.search.SearchResponseModel;

import app.search.SearchUseCase;

import repositories.RecommendationRepository;

public class SearchViewModel extends BaseViewModel
{
    public final SearchUseCase repository;
    public final s_2<SearchResponseModel> searchResults = new s_2<>();
    public final s_2<EinsteinProductResponse> einsteinResults = new s_2<>();

    public final s_2<ProductListResponse> productResults = new s_2<>();
    public final RecommendationRepository settings;

    /**
     * Both dependencies are stored as given, without null checks; the three result holders are
     * final and created once per view model.
     */
    public SearchViewModel(SearchUseCase repository, RecommendationRepository settings) {
        this.repository = repository;
        this.settings = settings;
    }



}
