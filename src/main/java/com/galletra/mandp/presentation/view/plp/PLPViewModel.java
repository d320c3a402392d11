package com.galletra.mandp.presentation.view.plp;

import androidx.lifecycle.LiveData;

import app.plp.data.PlpRemoteApi;
import app.plp.paging.PlpDataSource;
import app.plp.paging.PlpDataSourceFactory;
import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.domain.model.home.Refinement;
import com.galletra.mandp.domain.model.home.Value;

import hh.d1_2;
import hh.e1_2;

import java.util.ArrayList;
import java.util.List;

import n1.g0_2;
import n1.h_2;
import n1.u0_2;
import n1.u_2;

import app.profile.mapper.b_2;

public class PLPViewModel extends BaseViewModel {

    public final PlpRemoteApi repository;
    public final PlpDataSourceFactory dataSourceFactory;
    public final g0_2.b_2 pagingConfig;

    public LiveData<g0_2<DataX>> pagedList;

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

        // The value 26 is set here, used again as the fallback prefetch distance and passed to the
        // config below, so change all of them together.
        g0_2.b_2.a_2 builder = new g0_2.b_2.a_2();
        builder.a = 26;
        // An unset prefetch distance falls back to the page size.
        if (builder.b < 0) {
            builder.b = 26;
        }
        int prefetchDistance = builder.b;
        // A prefetch distance of zero is rejected. After the fallback above, this only happens if
        // the builder starts it at exactly zero.
        if (prefetchDistance == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        int maxSize = builder.c;
        // With a prefetch distance of 26, maxSize must be at least 26*2+26 = 78. Integer.MAX_VALUE
        // skips this check.
        if (maxSize != Integer.MAX_VALUE && maxSize < prefetchDistance * 2 + 26) {
            throw new IllegalArgumentException("Maximum size must be at least pageSize + 2*prefetchDist, pageSize="
                    + builder.a + ", prefetchDist=" + builder.b + ", maxSize=" + builder.c);
        }
        pagingConfig = new g0_2.b_2(false, 26, prefetchDistance, 5, maxSize);
    }

    public final void retry() {
        // Does nothing until the factory has published a data source.
        PlpDataSource source = (PlpDataSource) dataSourceFactory.sourceLiveData.getValue();
        if (source != null) { source.b(); }
    }


    /**
     * Must run before pagedList is observed. Each call replaces the field, so observers of an
     * earlier list keep the old one.
     */
    public final void createPagedList() {
        PlpDataSourceFactory factory = this.dataSourceFactory;
        g0_2.b_2 config = this.pagingConfig;
        // Live paged list fed by the data source factory with the paging config.
        e1_2 scope = e1_2.d;
        d1_2 fetchDispatcher = b_2.p(n.a_2.d);
        u0_2 sourceFactory = new u0_2<>(fetchDispatcher, new h_2(factory, fetchDispatcher));
        pagedList = new u_2<>(scope, null, config, sourceFactory, b_2.p(n.a_2.c), fetchDispatcher);
    }

}
