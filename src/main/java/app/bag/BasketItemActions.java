/*
 * Callbacks the bag list raises for a basket product: opening, selecting, sharing, tracking,
 * moving to the wishlist, removing, and asking a guest to log in.
 */
package app.bag;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.ProductItem;

public interface BasketItemActions {
    void openItem(ProductItem productItem);

    void openProductDetail(ProductItem productItem);

    /**
     * The listeners here pass true when removal follows a wishlist move and false for a plain
     * delete.
     */
    void removeProduct(ProductItem productItem, BasketApiCallBack basketApiCallBack, boolean z);

    void setSelected(ProductItem productItem, boolean z);

    void showLoginPrompt();

    void trackItemView(ProductItem productItem);

    void moveToWishlist(ProductItem productItem);

    void removeItem(ProductItem productItem);

    void shareItem(ProductItem productItem);
}
