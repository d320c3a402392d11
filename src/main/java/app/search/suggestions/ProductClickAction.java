/*
 * Opens the product detail screen from search when invoked with a DataX item, passing its getId()
 * under the "id" bundle key. It extends Lambda with arity 1, so Kotlin callers can use it as a
 * one-argument function returning Unit.
 */
package app.search.suggestions;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.home.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductClickAction extends Lambda<Unit> implements Function1<DataX, Unit> {

    public final SearchFragment searchFragment;

    public ProductClickAction(SearchFragment searchFragment) {
        super(1);
        this.searchFragment = searchFragment;
    }

    @Override
    public Unit invoke(DataX dataX) {
        Bundle pdpBundle = new Bundle();
        pdpBundle.putString("id", dataX.getId());
        androidx.navigation.fragment.NavHostFragment.findNavController(searchFragment).navigate(R.id.pdpFragment, pdpBundle, null);
        return Unit.INSTANCE;
    }
}
