package app.databinding;

import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputEditText;

import location.LocationApiClient;
import location.LocationListenerHandle;
import location.LocationTaskCallback;
import location.LocationUpdateRegistration;
import location.LocationUpdateTarget;

/**
 * RemoteCall whose accept hands the stored request settings to the service object and completes
 * the supplied task through a LocationTaskCallback. State is held as Object and cast in accept.
 */
public final class LocationUpdateCallback implements RemoteCall {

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

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        LocationApiClient locationApiClient = (LocationApiClient) this.locationClient;
        LocationListenerHandle handle = (LocationListenerHandle) this.client;
        LocationUpdateTarget target = (LocationUpdateTarget) this.updateTarget;
        LocationUpdateRegistration internalListenerKey = (LocationUpdateRegistration) this.locationRequest;
        zzba requestSettings = (zzba) this.tagHolder;
        j holder = (j) this.looper;
        zzaz service = (zzaz) obj;
        // Throws NullPointerException when the client slot is null, before the callback or
        // registration is built.
        locationApiClient.getClass();
        LocationTaskCallback callback = new LocationTaskCallback((TaskCompletionSource) obj2, new LocationUpdateRegistration(locationApiClient, handle, target, internalListenerKey));

        // The attribution tag is written into the same settings object passed to zzB below, so it
        // must be set first.
        requestSettings.zzc(locationApiClient.getContextAttributionTag());
        service.zzB(requestSettings, holder, callback);
    }
}
