/*
 * Supplies product-list pages to a PageKeyedDataSource with Integer keys. Page loads are launched
 * as coroutines in this source's own scope, which combines a job made in the constructor with the
 * main dispatcher. The filter inputs (refine options, sort id and refinement id) are fixed at
 * construction, so changing them needs a new source from the factory. The LiveData fields carry
 * product responses, paging status and messages to observers. markFavorites sets each product's
 * favorite flag from the comma-separated wishlist ids stored in preferences.
 */
package app.plp.paging;

import androidx.lifecycle.MutableLiveData;

import app.di.AppPreferences;
import app.plp.usecase.PlpRemoteApi;

import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.domain.model.home.ProductListResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.paging.PageKeyedDataSource;

public final class PlpDataSource extends PageKeyedDataSource<Integer, DataX> implements CoroutineScope {

    public final PlpRemoteApi useCase;

    public final HashMap<String, String> refineOptions;
    public final String sortId;
    public final String refinementId;

    public final CoroutineContext coroutineContext;

    public final MutableLiveData<ProductListResponse> productList;

    public final MutableLiveData<PagingStatus> pagingStatus;

    public final MutableLiveData<String> message;

    public PlpDataSource(PlpRemoteApi plpUsecase, HashMap<String, String> refineOptions, String sortId, String refinementId) {
        super();
        Intrinsics.checkNotNullParameter(plpUsecase, "plpUsecase");
        // Only the use case and refinementId are null-checked; refineOptions and sortId may be
        // null here.
        Intrinsics.checkNotNullParameter(refinementId, "refinementId");
        this.useCase = plpUsecase;
        this.refineOptions = refineOptions;
        this.sortId = sortId;
        this.refinementId = refinementId;

        CompletableJob job = JobKt.Job(null);
        // With the main dispatcher, loads start on the main thread unless the load lambdas switch
        // context.
        this.coroutineContext = job.plus(Dispatchers.getMain());
        this.productList = new MutableLiveData<>();
        this.pagingStatus = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
    }

    public static final void markFavorites(PlpDataSource plpDataSource, List list) {
        List wishlistIds;
        Objects.requireNonNull(plpDataSource);

        // A null or empty list returns before preferences are read.
        if (list == null || list.isEmpty()) return;

        String str = AppPreferences.getWishlistIds();

        if (str != null) {

            // Splits on commas with no limit. For example, "12,34" gives ["12", "34"], and spaces
            // are kept, so "12, 34" gives "12" and " 34".
            List split = StringsKt.split(str, new String[]{","}, false, 0);

            wishlistIds = split;
        } else {
            // With no stored ids, every product's flag is set to false, which overwrites any
            // earlier value.
            wishlistIds = new ArrayList();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DataX dataX = (DataX) it.next();
            // The match uses equals against the split strings; a product whose id is not in the
            // list gets false.
            boolean favorite = CollectionsKt.contains(wishlistIds, dataX.getProduct_id());
            dataX.setFavorite(favorite);
        }
    }

    // Each load runs as a coroutine of this source; the page arrives through the callback.
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, DataX> callback) {
        // Started in this source's scope with the default start mode, so the coroutine is
        // scheduled on the main dispatcher right away.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlpLoadInitialLambda(this, callback));
    }

    // The list is only ever extended forward, from the first page.
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, DataX> callback) {
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, DataX> callback) {
        // params carries the key of the next page, and it is passed into the lambda together with
        // the callback.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlpLoadAfterLambda(this, params, callback));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
