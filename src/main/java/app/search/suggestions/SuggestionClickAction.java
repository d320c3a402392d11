/*
 * Handles a tap on a product suggestion row built from SearchModel items. It hides the keyboard,
 * then navigates to the product detail destination with the item's product_id under the "id" key.
 * This is the same key ProductClickAction fills from DataX.getId(), so the detail screen gets its
 * id the same way from either list. It extends Lambda with arity 1 so it can be passed to the
 * adapter as a one-argument function.
 */
package app.search.suggestions;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.search.SearchModel;
import com.galletra.mandp.presentation.view.home.search.SearchFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestionClickAction extends Lambda<Unit> implements Function1<SearchModel, Unit> {

    public final SearchFragment searchFragment;

    public SuggestionClickAction(SearchFragment searchFragment) {
        super(1);
        this.searchFragment = searchFragment;
    }

    @Override
    public Unit invoke(SearchModel dataX) {
        if (!(searchFragment.selectedCategoryId == null)) {
            searchFragment.selectedCategoryId = searchFragment.selectedCategoryId;
        }
        ExtensionsKt.hideKeyboard(searchFragment);
        Bundle pdpBundle = new Bundle();
        searchFragment.getSearchViewModel().settings.getClass();
        pdpBundle.putString("id", dataX.getProduct_id());
        androidx.navigation.fragment.NavHostFragment.findNavController(searchFragment).navigate(R.id.pdpFragment, pdpBundle, null);
        return Unit.INSTANCE;
    }
}
