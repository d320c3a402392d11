/*
 * Parses the Amber widget JSON carried in each basket OtpResponse into an
 * AmberRewardsContentResponse and writes it to the static MainActivity.amberRewards.
 * SplashActivity attaches it to the basket view model's OTP LiveData.
 */
package com.galletra.mandp.presentation.view.onboarding;

import androidx.lifecycle.Observer;

import com.galletra.mandp.domain.model.AmberRewardsContentResponse;
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse;
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.PriceOptions;
import com.galletra.mandp.presentation.view.MainActivity;
import com.google.gson.Gson;

public final class AmberWidgetObserver<T> implements Observer {
    @Override
    public final void onChanged(Object obj) {
        OtpResponse otpResponse = (OtpResponse) obj;
        PriceOptions priceOptions2 = otpResponse.getPriceOptions();
        String amberWidgetJSON = priceOptions2 != null ? priceOptions2.getAmberWidgetJSON() : null;
        // A response without price options or widget JSON leaves the earlier amberRewards value as
        // it was.
        if (amberWidgetJSON != null) {
            Gson gson = new Gson();
            PriceOptions priceOptions3 = otpResponse.getPriceOptions();
            // The options are read a second time and passed through String.valueOf; a new Gson is
            // built on every change.
            MainActivity.amberRewards = (AmberRewardsContentResponse) gson.fromJson(String.valueOf(priceOptions3 != null ? priceOptions3.getAmberWidgetJSON() : null), AmberRewardsContentResponse.class);
        }
    }
}
