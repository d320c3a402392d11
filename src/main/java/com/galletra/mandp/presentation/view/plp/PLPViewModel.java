package com.galletra.mandp.presentation.view.plp;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.plp.usecase.PlpRemoteApi;
import app.plp.paging.PlpDataSource;
import app.plp.paging.PlpDataSourceFactory;
import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.domain.model.home.Refinement;
import com.galletra.mandp.domain.model.home.Value;

import java.util.ArrayList;
import java.util.List;


public class PLPViewModel extends BaseViewModel {

    public final PlpRemoteApi repository;
    public final PlpDataSourceFactory dataSourceFactory;
    public final PagedList.Config pagingConfig;

    public LiveData<PagedList<DataX>> pagedList;

    /**
     * Returns a new list on every call. It is empty when there is no response or no refinements,
     * and it keeps the response's order.
     */
    public final ArrayList<Refinement> filterRefinements() {
        PlpRemoteApi repository = this.repository;
        ArrayList<Refinement> list;
        if (repository.plpResponse != null) {
            list = new ArrayList<>();
            ProductListResponse response = repository.plpResponse;
            List<Refinement> refinements = response.getRefinements();
            if (refinements != null) {
                for (Refinement refinement : refinements) {
                    List<Value> values = refinement.getValues();
                    // Only refinements that have values are offered as filters.
                    if (values != null && !values.isEmpty()) {
                        list.add(refinement);
                    }
                }
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public PLPViewModel(PlpRemoteApi repository) {
        this.repository = repository;

        dataSourceFactory = new PlpDataSourceFactory(repository);

        // Pages of 26, the page size the paging source asks the server for; the prefetch distance
        // falls back to the page size, and no placeholders are shown.
        pagingConfig = new PagedList.Config.Builder().setPageSize(26).setEnablePlaceholders(false).build();
    }

    public final void retry() {
        // Does nothing until the factory has published a data source.
        PlpDataSource source = dataSourceFactory.dataSourceLiveData.getValue();
        if (source != null) { source.invalidate(); }
    }


    /**
     * Must run before pagedList is observed. Each call replaces the field, so observers of an
     * earlier list keep the old one.
     */
    public final void createPagedList() {
        // Live paged list fed by the data source factory with the paging config; pages are fetched
        // off the main thread and delivered on it.
        pagedList = new LivePagedListBuilder<>(this.dataSourceFactory, this.pagingConfig).build();
    }

}
