/*
 * Builds a new PlpDataSource on each create() call from the current refine options, sort id and
 * refinement id, and posts it to dataSourceLiveData so observers can reach the current source.
 * refineOptions and sortId must be set before the first create(), and changes to them affect only
 * sources created afterwards.
 */
package app.plp.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.plp.usecase.PlpRemoteApi;

import com.galletra.mandp.domain.model.home.DataX;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlpDataSourceFactory extends DataSource.Factory<Integer, DataX> {

    public final PlpRemoteApi useCase;

    public HashMap<String, String> refineOptions;
    public String sortId;
    public String refinementId;

    public final MutableLiveData<PlpDataSource> dataSourceLiveData;

    @Override
    public final PlpDataSource create() {
        HashMap<String, String> hashMap = this.refineOptions;
        // Null means the field was never assigned, so create throws instead of building a source
        // without its filters.
        if (hashMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refineOptions");
            throw null;
        }
        String str = this.sortId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortId");
            throw null;
        }
        PlpDataSource plpDataSource = new PlpDataSource(this.useCase, hashMap, str, this.refinementId);
        // postValue delivers the value later on the main thread, so observers see the new source
        // after create has returned.
        this.dataSourceLiveData.postValue(plpDataSource);
        return plpDataSource;
    }

    public PlpDataSourceFactory(PlpRemoteApi plpUsecase) {
        this.useCase = plpUsecase;
        // refinementId starts as an empty string, so unlike the other two inputs it may be left
        // unset.
        this.refinementId = "";
        this.dataSourceLiveData = new MutableLiveData<>();
    }
}
