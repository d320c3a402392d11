/*
 * Holds home page state in three MutableLiveData fields and starts its work as coroutines in the
 * view model's own scope. getHomeItems launches GetHomeResponseJob, and getProduct launches
 * homeRecommendationContinuation with an index and a recommender name. Each launch passes this
 * view model along, giving the job access to the fields it exposes.
 */
package com.galletra.mandp.presentation.view.home;

import androidx.lifecycle.MutableLiveData;

import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.home.HomeData;

import recommendation.RecommendationRepository;

import home.HomeRepository;

import app.search.SearchUseCase;

import app.ui.BaseViewModel;

import app.basket.GetHomeResponseJob;
import app.basket.HomeRecommendationContinuationKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class HomeViewModel extends BaseViewModel {
    public final HomeRepository homeRepository;
    public final SearchUseCase productRepository;
    /**
     * Each starts with no value, so an observer receives nothing until something sets it.
     */
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<EinsteinProductResponse> einsteinProducts = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public HomeViewModel(HomeRepository homeRepository, SearchUseCase searchUseCase, RecommendationRepository recommendationRepository) {
        this.homeRepository = homeRepository;
        this.productRepository = searchUseCase;
    }

    /** Loads the home page; the widgets arrive in homeData, a failure's message in stringLiveData. */
    public final void getHomeItems() {
        // launch returns immediately. EmptyCoroutineContext adds nothing, so the job runs in the
        // scope's own context, and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetHomeResponseJob(this).run(continuation));
    }

    /** Asks Einstein for the carousel at index: the products in einsteinProducts, a failure's index in selectedIndex. */
    public final void getProduct(int index, String recommenderName) {
        // Each call starts its own coroutine, so requests for several indexes run independently
        // and may finish in any order.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> HomeRecommendationContinuationKt.homeRecommendationContinuation(this, index, recommenderName, continuation));
    }
}
