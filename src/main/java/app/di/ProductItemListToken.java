/*
 * Captures the ArrayList<ProductItem> type so Gson can rebuild the stored basket list.
 */
package app.di;

import com.galletra.mandp.domain.model.basket.ProductItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ProductItemListToken extends TypeToken<ArrayList<ProductItem>> {
}
