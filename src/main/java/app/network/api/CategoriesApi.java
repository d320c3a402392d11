/*
 * Declares three asynchronous catalogue reads that take no token or other argument besides the
 * Continuation, each returning its result or the Kotlin suspension marker.
 */
package app.network.api;

import com.galletra.mandp.domain.model.categories.MainCategoriesModel;
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse;
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel;

import kotlin.coroutines.Continuation;

public interface CategoriesApi {
    Object getCategories(Continuation<? super MainCategoriesModel> continuation);

    Object getGlobalNavigation(Continuation<? super GlobalNavigationWidgetResponse> continuation);

    Object getGiftCards(Continuation<? super GiftCardResponseModel> continuation);
}
