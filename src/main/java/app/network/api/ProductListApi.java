package app.network.api;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Both filters and Continuation are raw types, so neither keys nor result type are checked. Paging
 * values are ints.
 */
public interface ProductListApi {
    Object getProductList(
            HashMap filters,
            int pageNumber,
            int pageSize,
            String authToken,
            Continuation continuation
    );
}
