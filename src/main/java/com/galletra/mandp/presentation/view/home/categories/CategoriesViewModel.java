/*
 * Holds the categories screen's state as LiveData and starts background loads in its own coroutine
 * scope. CategoriesFragment observes mainCategories. giftCards and navigationWidget are filled by
 * the coroutine helpers that getGiftCard and getGlobalNavigationWidget launch, with this view
 * model as both their scope and their target.
 */
package com.galletra.mandp.presentation.view.home.categories;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.categories.MainCategoriesModel;
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse;
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel;

import categories.CategoriesUseCase;

import app.usecase.AuthUseCase;

import app.categories.GetGiftCardCoroutineKt;
import app.categories.GetGlobalNavWidgetsCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CategoriesViewModel extends BaseViewModel {

    public final CategoriesUseCase repository;
    public final MutableLiveData<MainCategoriesModel> mainCategories;

    public final MutableLiveData<GiftCardResponseModel> giftCards;
    public final MutableLiveData<GlobalNavigationWidgetResponse> navigationWidget;

    public CategoriesViewModel(CategoriesUseCase repository, AuthUseCase authUseCase) {
        // All three LiveData start with no value, so observers receive nothing until a load sets
        // one.
        mainCategories = new MutableLiveData<>();
        giftCards = new MutableLiveData<>();
        navigationWidget = new MutableLiveData<>();
        this.repository = repository;
    }

    /** Loads the gift-card options into giftCards; booleanLiveData is the loading flag. */
    public final void getGiftCard() {
        // Each call starts a new, separate coroutine, so calling it twice runs two loads.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetGiftCardCoroutineKt.getGiftCard(this, continuation));
    }

    /** Loads the global navigation widgets into navigationWidget; booleanLiveData is the loading flag. */
    public final void getGlobalNavigationWidget() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetGlobalNavWidgetsCoroutineKt.getGlobalNavWidgets(this, continuation));
    }
}
