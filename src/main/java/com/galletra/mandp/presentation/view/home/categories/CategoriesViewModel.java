package com.galletra.mandp.presentation.view.home.categories;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.categories.MainCategoriesModel;
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse;
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel;

import categories.CategoriesUseCase;

import app.usecase.AuthUseCase;

/**
 * The LiveData fields start without a value, so observers receive nothing until one is set.
 */
public class CategoriesViewModel extends BaseViewModel {

    public final CategoriesUseCase repository;
    public final MutableLiveData<MainCategoriesModel> mainCategories;

    public final MutableLiveData<GiftCardResponseModel> giftCards;
    public final MutableLiveData<GlobalNavigationWidgetResponse> navigationWidget;

    public CategoriesViewModel(CategoriesUseCase repository, AuthUseCase authUseCase) {
        mainCategories = new MutableLiveData<>();
        giftCards = new MutableLiveData<>();
        navigationWidget = new MutableLiveData<>();
        this.repository = repository;
    }

}
