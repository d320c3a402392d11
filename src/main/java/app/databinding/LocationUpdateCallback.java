package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View-binding holder for the payment icons include (a LinearLayout with the five payment method
 * icons), stored as passed in Object fields. The decompiled class also carried a location
 * RemoteCall of play-services-location merged into it; that library keeps its own copy, so only
 * the binding role stands here.
 */
public final class LocationUpdateCallback {

    public final Object locationClient;
    public final Object client;
    public final Object updateTarget;
    public final Object locationRequest;
    public final Object tagHolder;
    public final Object looper;

    public LocationUpdateCallback(Object locationClient, Object client, Object updateTarget, TextInputEditText locationRequest, Object locationHandler, Object tagHolder) {
        this.locationClient = locationClient;
        this.client = client;
        this.updateTarget = updateTarget;
        this.locationRequest = locationRequest;
        this.tagHolder = locationHandler;
        this.looper = tagHolder;
    }

    public LocationUpdateCallback(LinearLayout shippingAddressLinearLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView billingAddressIv, ImageView paymentMethodIv) {
        this.updateTarget = shippingAddressLinearLayout;
        this.locationClient = firstIcon;
        this.client = secondIcon;
        this.locationRequest = thirdIcon;
        this.tagHolder = billingAddressIv;
        this.looper = paymentMethodIv;
    }
}
