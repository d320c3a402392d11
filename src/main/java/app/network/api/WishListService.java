package app.network.api;

import com.galletra.mandp.data.model.wishList.AddToWishListRequest;
import com.galletra.mandp.domain.model.wishList.AddWishListResponse;
import com.galletra.mandp.domain.model.wishList.CreateWishListIdResponse;
import com.galletra.mandp.domain.model.wishList.WishListResponse;

import kotlin.coroutines.Continuation;

/**
 * Each method hands back its result through the trailing continuation, typed by that
 * continuation's argument; the plain Object return carries no response type.
 */
public interface WishListService {
   Object getWishList(String accessToken, String customerId, String wishListId, String siteId,
         Continuation<? super WishListResponse> continuation);

   Object createWishList(String accessToken, String customerId,
         Continuation<? super CreateWishListIdResponse> continuation);

   Object addToWishList(String accessToken, String customerId, String wishListId,
         AddToWishListRequest addToWishListRequest, Continuation<? super AddWishListResponse> continuation);

   Object getCustomerWishList(String accessToken, String customerId,
         Continuation<? super WishListResponse> continuation);
}
