package com.galletra.mandp.presentation.view.home;

import androidx.lifecycle.s_2;

import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.home.HomeData;

import recommendation.RecommendationRepository;

import repository.HomeRepository;

import app.search.SearchUseCase;

import app.ui.BaseViewModel;

/**
 * Home screen state. The holders are final, so observers subscribe once and always see the same
 * objects.
 */
public class HomeViewModel extends BaseViewModel {
    public final HomeRepository homeRepository;
    /**
     * Holds the SearchUseCase passed in. The recommendation repository argument is not stored.
     */
    public final SearchUseCase productRepository;
    public final s_2<HomeData> homeData = new s_2<>();
    public final s_2<EinsteinProductResponse> einsteinProducts = new s_2<>();
    public final s_2<Integer> selectedIndex = new s_2<>();

    public HomeViewModel(HomeRepository homeRepository, SearchUseCase searchUseCase, RecommendationRepository recommendationRepository) {
        this.homeRepository = homeRepository;
        this.productRepository = searchUseCase;
    }
}
