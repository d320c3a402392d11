/*
 * Holds the observable results for a shop screen. Each MutableLiveData keeps the latest value of
 * one kind: auth, cities, basket, a list of strings, wish list, message, basket callback, order
 * creation, error text and status. There is no logic here; callers set and observe the fields
 * directly. It inherits BaseViewModel's main-thread coroutine scope, which is cancelled in
 * onCleared.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import com.galletra.mandp.domain.model.AuthResponse;
import com.galletra.mandp.domain.model.CitiesResponse;
import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.order.OrderCreateResponse;
import com.galletra.mandp.domain.model.wishList.WishListResponse;

import java.util.List;

public final class ShopViewModel extends BaseViewModel {
    public final MutableLiveData<AuthResponse> authResult = new MutableLiveData<>();
    public final MutableLiveData<CitiesResponse> citiesResult = new MutableLiveData<>();
    public final MutableLiveData<BasketResponse> basketResult = new MutableLiveData<>();
    public final MutableLiveData<List<String>> stringListResult = new MutableLiveData<>();
    public final MutableLiveData<WishListResponse> wishListResult = new MutableLiveData<>();
    public final MutableLiveData<String> messageResult = new MutableLiveData<>();
    public final MutableLiveData<BasketApiCallBack> basketApiCallBackResult = new MutableLiveData<>();
    public final MutableLiveData<OrderCreateResponse> orderCreateResult = new MutableLiveData<>();
    public final MutableLiveData<String> errorResult = new MutableLiveData<>();
    public final MutableLiveData<String> statusResult = new MutableLiveData<>();
}
