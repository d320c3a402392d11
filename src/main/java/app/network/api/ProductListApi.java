package app.network.api;

import com.galletra.mandp.domain.model.home.ProductListResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * The filters are query parameters by name; paging values are ints.
 */
public interface ProductListApi {
    Object getProductList(
            HashMap<String, String> filters,
            int pageNumber,
            int pageSize,
            String authToken,
            Continuation<? super ProductListResponse> continuation
    );
}
