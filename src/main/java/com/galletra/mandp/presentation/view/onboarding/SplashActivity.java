/*
 * Runs the launch screen. It starts the onboarding fetch, requests Amber details for registered
 * users, watches basket OTP responses for the Amber widget, and picks a default store country from
 * the device location. Location updates start only when fine location is already granted, or is
 * granted through the launcher, and no DEFAULT_APP_STORE is saved. The location callback geocodes
 * the latest fix on a background thread, writes the store preference and then unsubscribes. Each
 * onboarding emission styles the screen, fills the static countries list and posts SplashRouting
 * after 3000 ms. Separately, every Amber detail response sets AmberUseCase.amberDetailValid and
 * starts MainActivity, and every splash message shows a retry snackbar.
 */
package com.galletra.mandp.presentation.view.onboarding;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SplashBinding;
import app.di.AppPreferences;
import splash.BaseSplashActivity;
import splash.FetchOnBoardingTask;
import app.usecase.AmberUseCase;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.amber.AmberDetailResponse;
import com.galletra.mandp.domain.model.amber.AmberDetails;
import com.galletra.mandp.domain.model.onboarding.AssetImage;
import com.galletra.mandp.domain.model.onboarding.Country;
import com.galletra.mandp.domain.model.onboarding.CountrySelectWidget;
import com.galletra.mandp.domain.model.onboarding.LogoImage;
import com.galletra.mandp.domain.model.onboarding.OnBoarding;
import com.galletra.mandp.domain.model.onboarding.Properties;
import com.galletra.mandp.domain.model.onboarding.Widget;
import com.galletra.mandp.domain.model.onboarding.WidgetData;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.snackbar.Snackbar;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashActivity extends BaseSplashActivity {
    /**
     * Country list taken from the first onboarding country-select entry that has one. It is
     * static, so it outlives this activity, starts as an empty list and can be overwritten with
     * null at the end of the onboarding observer.
     */
    public static List<Country> countries = new ArrayList<>();
    /**
     * Assigned in startLocationUpdates and null before that; every unsubscribe path checks it for
     * null before calling removeLocationUpdates.
     */
    public FusedLocationProviderClient locationClient;
    public SplashBinding dataBinding;
    /**
     * Builds SplashViewModel on the first getSplashViewModel call from the Splash store, factory
     * and extras providers, then returns the cached instance.
     */
    public final ViewModelLazy splashViewModelLazy;
    /**
     * Latest fix written by the location callback on the looper thread and read back by the
     * geocoding thread.
     */
    public Location mLastLocation;
    /**
     * Milliseconds: 2000 is the preferred update interval and 1000 the fastest, both fixed in the
     * constructor.
     */
    public final long locationInterval;
    public final long fastestLocationInterval;
    /**
     * The same instance is used to subscribe and to unsubscribe, because removeLocationUpdates
     * only removes the callback object that was registered.
     */
    public final LocationCallback locationCallback;
    /**
     * Created in onCreate; each location method throws an uninitialized-property exception if it
     * reads this field before that.
     */
    public LocationRequest mLocationRequest;
    public final ViewModelLazy basketViewModelLazy;
    public final ViewModelLazy amberViewModelLazy;
    /**
     * Asks for fine location. It is registered in the constructor because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public SplashActivity() {
        SplashFactoryProvider splashFactoryProvider = new SplashFactoryProvider(this);
        // ViewModelLazy only calls the store, factory and extras providers on the first getValue,
        // so creating it here does not touch the activity before it is attached.
        this.splashViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashStoreProvider(this), splashFactoryProvider, new SplashExtrasProvider(this));
        this.locationInterval = 2000L;
        this.fastestLocationInterval = 1000L;
        BasketFactoryProvider basketFactoryProvider = new BasketFactoryProvider(this);
        this.basketViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BasketViewModel.class), new BasketStoreProvider(this), basketFactoryProvider, new BasketExtrasProvider(this));
        AmberFactoryProvider amberFactoryProvider = new AmberFactoryProvider(this);
        this.amberViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AmberViewModel.class), new AmberStoreProvider(this), amberFactoryProvider, new AmberExtrasProvider(this));
        // The callback receives the granted Boolean; a denial does nothing here.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            // Once fine location is granted, the store is worked out from the location as in onCreate.
            if (Boolean.TRUE.equals(granted) && StringsKt.equals(AppPreferences.preferences.getString("DEFAULT_APP_STORE", ""), "", false)) {
                startLocationUpdates();
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
        // Created last, but the launcher callback can only reach it through startLocationUpdates,
        // which runs after construction has finished.
        this.locationCallback = new SplashLocationCallback();
    }

    public final SplashViewModel getSplashViewModel() {
        return (SplashViewModel) this.splashViewModelLazy.getValue();
    }

    public final AmberViewModel getAmberViewModel() {
        return (AmberViewModel) this.amberViewModelLazy.getValue();
    }

    /**
     * Supplied by a native library; its result is the key that onCreate passes to
     * UXCam.startWithKey.
     */
    private final native String getUXCam();


    /**
     * Configures the shared request for high accuracy and hands it to the settings check. It then
     * subscribes the callback on the calling thread's looper if either location permission is
     * held.
     */
    public final void startLocationUpdates() {
        LocationRequest locationRequest = this.mLocationRequest;
        // Lateinit guard: calling this before onCreate has assigned mLocationRequest throws
        // instead of building a request.
        if (locationRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
            throw null;
        }
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        long interval = this.locationInterval;
        // 2000 ms is the preferred gap between updates; the provider may deliver them faster or
        // slower than this.
        locationRequest.setInterval(interval);
        LocationRequest locationRequest2 = this.mLocationRequest;
        if (locationRequest2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
            throw null;
        }
        long fastestInterval = this.fastestLocationInterval;
        // An explicit fastest interval is kept on any later setInterval call, so it stays 1000.
        locationRequest2.setFastestInterval(fastestInterval);
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest3 = this.mLocationRequest;
        if (locationRequest3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
            throw null;
        }
        arrayList.add(locationRequest3);
        // Checks the device location settings against the request.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
        // The returned settings task is not waited on, and the code goes straight on to
        // subscribing.
        LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest);
        // Assigned before the permission check, so the unsubscribe calls find a client even when
        // no subscription was made.
        this.locationClient = LocationServices.getFusedLocationProviderClient(this);
        // 0 is PackageManager.PERMISSION_GRANTED. The method returns without subscribing only when
        // both fine and coarse permissions are missing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        FusedLocationProviderClient client = this.locationClient;
        if (client != null) {
            LocationRequest locationRequest4 = this.mLocationRequest;
            if (locationRequest4 != null) {
                // Called from onCreate or from the permission callback, both on the main thread,
                // so onLocationResult is delivered on the main looper.
                client.requestLocationUpdates(locationRequest4, this.locationCallback, Looper.myLooper());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                throw null;
            }
        }
    }

    // Uses the device country when it is a supported store, otherwise falls back to AE if no store is set.
    public final void updateCountryFromAddresses(List<Address> list) {
        // Example: a country code of SA is saved as is. FR keeps any saved store, or writes AE
        // when none is saved. An empty list behaves like FR.
        if (list.isEmpty()) {
            String str2 = AppPreferences.getDefaultAppStore();
            if (str2 == null || str2.length() == 0) {
                AppPreferences.setDefaultAppStore("AE");
            }
        } else {
            String countryCode = list.get(0).getCountryCode();
            // Throws if the first address has no country code; the caller's catch then handles it
            // like a failed lookup.
            Intrinsics.checkNotNullExpressionValue(countryCode, "getCountryCode(...)");
            // Only these three codes count as stores, and the comparison is case-sensitive.
            if (Intrinsics.areEqual("KW", countryCode) || Intrinsics.areEqual("SA", countryCode) || Intrinsics.areEqual("AE", countryCode)) {
                AppPreferences.setDefaultAppStore(countryCode);
            } else {
                String str = AppPreferences.getDefaultAppStore();
                if (str == null || str.length() == 0) {
                    AppPreferences.setDefaultAppStore("AE");
                }
            }
        }
        // Passes the same callback instance that startLocationUpdates subscribed with. It runs on every
        // path once the preference is written.
        FusedLocationProviderClient client = this.locationClient;
        if (client != null) {
            client.removeLocationUpdates(this.locationCallback);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i10;
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as content, so dataBinding is assigned before any
        // observer below reads it.
        SplashBinding splashBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_splash, null, false);
        Intrinsics.checkNotNullExpressionValue(splashBinding, "inflate(...)");
        this.dataBinding = splashBinding;
        setContentView(splashBinding.getRoot());
        SplashViewModel splashViewModel = getSplashViewModel();
        String onBoardingId = Utils.INSTANCE.getON_BOARDING_ID();
        splashViewModel.getClass();
        Intrinsics.checkNotNullParameter(onBoardingId, "onBoardingID");
        // Launches FetchOnBoardingTask with the onboarding id in the view model's own coroutine
        // scope, scheduled at once under CoroutineStart.DEFAULT.
        BuildersKt.launch(splashViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchOnBoardingTask(splashViewModel, onBoardingId));
        // Only registered users request Amber details here, using a request object with
        // c_setAmberRewards set to TRUE.
        if (AppPreferences.isRegisteredUser()) {
            AmberDetails amberdetails = new AmberDetails();
            amberdetails.setC_setAmberRewards(Boolean.TRUE);
            getAmberViewModel().getAmberDetails(amberdetails);
        }
        ViewModelLazy basketLazy = this.basketViewModelLazy;
        BasketViewModel basketViewModel = (BasketViewModel) basketLazy.getValue();
        // updatePriceFilter runs before the OTP observer is attached; LiveData still delivers the
        // latest value to a new observer once the activity is started.
        basketViewModel.updatePriceFilter();
        ((BasketViewModel) basketLazy.getValue()).getOtpResponseLiveData().observe(this, new AmberWidgetObserver<>());
        // The response is stored in MainActivity.amberDetail only when it has card and phone and
        // is linked. The result is recorded in AmberUseCase.amberDetailValid either way, and
        // MainActivity is started on every emission.
        getAmberViewModel().getAmberDetailsLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                AmberDetailResponse amberDetailResponse = (AmberDetailResponse) obj;
                SplashActivity activity = SplashActivity.this;
                activity.getAmberViewModel().getAmberRepository().getClass();
                boolean valid;
                // Example: a response with card and phone that is not linked gives valid false and
                // leaves MainActivity.amberDetail unchanged.
                if (AmberUseCase.Companion.hasCardAndPhone(amberDetailResponse)) {
                    activity.getAmberViewModel().getAmberRepository().getClass();
                    if (AmberUseCase.Companion.isLinked(amberDetailResponse)) {
                        MainActivity.amberDetail = amberDetailResponse;
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                AmberUseCase.amberDetailValid = valid;
                // MainActivity starts whether or not the details are valid, and this activity is
                // not finished here.
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        });
        // Must be assigned before startLocationUpdates can be reached a few lines below or from
        // the permission callback.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setWaitForAccurateLocation(true);
        this.mLocationRequest = locationRequest;
        // Without fine location, the launcher asks for it and the store lookup waits for its
        // callback. With the permission already held, i10 is 1 and the lookup may start right
        // away.
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
            i10 = 0;
            this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        } else {
            i10 = 1;
        }
        // Example: with location already granted and no saved store, lookup starts now. A saved
        // store such as KW skips location entirely.
        if (i10 != 0 && StringsKt.equals(AppPreferences.preferences.getString("DEFAULT_APP_STORE", ""), "", false)) {
            startLocationUpdates();
        }
        // Every message shows the same please_try_again snackbar, whatever its value, tinted
        // vivid_burgundy with white text.
        getSplashViewModel().messageData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object message) {
                String string = SplashActivity.this.getString(R.string.please_try_again);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SplashBinding splashBinding2 = SplashActivity.this.dataBinding;
                if (splashBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Snackbar snackbar = Snackbar.make(splashBinding2.getRoot(), string, Snackbar.LENGTH_SHORT);
                ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(SplashActivity.this, R.color.vivid_burgundy));
                snackbar.getView().setBackgroundTintList(valueOf);
                snackbar.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.white));
                snackbar.show();
            }
        });
        // A null emission does nothing. Otherwise each part of the config is applied
        // independently, so a missing background still lets the images, countries and routing go
        // ahead.
        getSplashViewModel().onBoardingData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                OnBoarding boarding = (OnBoarding) o;
                if (boarding != null) {
                    WidgetData widgetData = boarding.getWidgetData();
                    if (widgetData != null) {
                        Properties properties = widgetData.getProperties();
                        if (properties != null) {
                            String main_background = properties.getMain_background();
                            if (main_background != null) {
                                SplashBinding splashBinding = SplashActivity.this.dataBinding;
                                if (splashBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                    throw null;
                                }
                                try {
                                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB;
                                    // any other string throws IllegalArgumentException, which is
                                    // caught below.
                                    splashBinding.clRoot.setBackgroundColor(Color.parseColor(main_background));
                                } catch (IllegalArgumentException ignored) {
                                    // The layout's own background is kept.
                                }
                            }
                        }
                    }
                    WidgetData widgetData1 = boarding.getWidgetData();
                    if (widgetData1 != null) {
                        Properties properties = widgetData1.getProperties();
                        if (properties != null) {
                            AssetImage asset_image = properties.getAsset_image();
                            if (asset_image != null) {
                                String en = asset_image.getEn();
                                // The ar image URL is used only when the language is exactly "ar";
                                // any other value gets the en URL.
                                if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "ar")) {
                                    en = asset_image.getAr();
                                }
                                // Glide loads the image asynchronously and ties the request to
                                // this activity's lifecycle.
                                com.bumptech.glide.RequestBuilder<Drawable> assetRequest = Glide.with(SplashActivity.this).load(en);
                                SplashBinding splashBinding2 = SplashActivity.this.dataBinding;
                                if (splashBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                    throw null;
                                }
                                assetRequest.into(splashBinding2.ivSplashBackground);
                            }
                        }
                    }
                    WidgetData widgetData2 = boarding.getWidgetData();
                    if (widgetData2 != null) {
                        Properties properties = widgetData2.getProperties();
                        if (properties != null) {
                            LogoImage logo_image = properties.getLogo_image();
                            if (logo_image != null) {
                                String en2 = logo_image.getEn();
                                if (Intrinsics.areEqual(AppPreferences.getDefaultLanguage(), "ar")) {
                                    en2 = logo_image.getAr();
                                }
                                com.bumptech.glide.RequestBuilder<Drawable> logoRequest = Glide.with(SplashActivity.this).load(en2);
                                SplashBinding splashBinding3 = SplashActivity.this.dataBinding;
                                if (splashBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                    throw null;
                                }
                                logoRequest.into(splashBinding3.ivSplashLogo);
                            }
                        }
                    }
                    // Picks the first widget with a non-empty country-select list, then that
                    // widget's first entry whose country list is non-null.
                    WidgetData widgetData3 = boarding.getWidgetData();
                    List<Widget> widgets = widgetData3 != null ? widgetData3.getWidgets() : null;
                    Widget countryWidget = null;
                    if (widgets != null) {
                        for (Widget widget : widgets) {
                            List<CountrySelectWidget> countrySelectWidget = widget.getCountrySelectWidgets();
                            if (!(countrySelectWidget == null || countrySelectWidget.isEmpty())) {
                                countryWidget = widget;
                                break;
                            }
                        }
                    }
                    if (countryWidget != null) {
                        CountrySelectWidget selectWidget = null;
                        List<CountrySelectWidget> countrySelectWidget2 = countryWidget.getCountrySelectWidgets();
                        if (countrySelectWidget2 != null) {
                            for (CountrySelectWidget countrySelectWidget : countrySelectWidget2) {
                                if (countrySelectWidget.getCountryList() != null) {
                                    selectWidget = countrySelectWidget;
                                    break;
                                }
                            }
                        }
                        // Written only when such a widget exists; otherwise countries keeps its
                        // previous value.
                        SplashActivity.countries = selectWidget != null ? selectWidget.getCountryList() : null;
                    }
                    SplashActivity.this.getClass();
                    // Routing is posted 3000 ms after each non-null emission. Handler() binds to
                    // the current thread's looper, here the main one, since LiveData observers run
                    // on the main thread.
                    new Handler().postDelayed(new SplashRouting(SplashActivity.this), 3000L);
                }
            }
        });
        // Starts UXCam with the key returned by the native getUXCam, after all observers are in
        // place.
        UXCam.startWithKey(this.getUXCam());
    }

    /**
     * Receives fixes on the looper passed in startLocationUpdates. Each result is geocoded on a
     * new thread, because Geocoder lookups block.
     */
    public final class SplashLocationCallback extends LocationCallback {
        public SplashLocationCallback() {
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            Intrinsics.checkNotNullParameter(locationResult, "locationResult");
            locationResult.getLastLocation();
            // The last fix in the batch is stored in the activity field. The thread reads that
            // field rather than this local, so a newer fix may replace it before the thread reads
            // it.
            Location location = locationResult.getLastLocation();
            Intrinsics.checkNotNullExpressionValue(location, "getLastLocation(...)");
            SplashActivity splashActivity = SplashActivity.this;
            splashActivity.mLastLocation = location;
            // Each result starts its own thread, until removeLocationUpdates takes effect.
            new Thread(() -> {
            try {
                Geocoder geocoder = new Geocoder(splashActivity, Locale.getDefault());
                Location location2 = SplashActivity.this.mLastLocation;
                if (location2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLastLocation");
                    throw null;
                }
                double latitude = location2.getLatitude();
                Location location3 = SplashActivity.this.mLastLocation;
                if (location3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLastLocation");
                    throw null;
                }
                // Asks for at most one address. A null or empty result writes AE when no store is
                // saved, then unsubscribes.
                List<Address> fromLocation = geocoder.getFromLocation(latitude, location3.getLongitude(), 1);
                if (fromLocation == null || fromLocation.size() <= 0) {
                    String str = AppPreferences.getDefaultAppStore();
                    if (str == null || str.length() == 0) {
                        AppPreferences.setDefaultAppStore("AE");
                    }
                    FusedLocationProviderClient client = splashActivity.locationClient;
                    if (client != null) {
                        client.removeLocationUpdates(splashActivity.locationCallback);
                        return;
                    }
                    return;
                }
                // A non-empty result goes through updateCountryFromAddresses, which also
                // unsubscribes.
                SplashActivity.this.updateCountryFromAddresses(fromLocation);
            } catch (Exception unused) {
                String str2 = AppPreferences.getDefaultAppStore();
                if (str2 == null || str2.length() == 0) {
                    AppPreferences.setDefaultAppStore("AE");
                }
                FusedLocationProviderClient client2 = splashActivity.locationClient;
                if (client2 != null) {
                    client2.removeLocationUpdates(splashActivity.locationCallback);
                }
            }
            }).start();
        }
    }
}
