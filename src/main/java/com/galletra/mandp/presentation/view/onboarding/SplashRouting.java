package com.galletra.mandp.presentation.view.onboarding;

import android.content.Intent;

import app.di.AppPreferences;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;

/**
 * Posted by the splash 3 s after the onboarding content arrived: on the first run the user picks
 * country and language (CountrySelectionActivity, given the onboarding content), on later runs the
 * shop opens (MainActivity). The splash is finished either way.
 */
public final class SplashRouting implements Runnable {
    public final SplashActivity activity;

    public SplashRouting(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent;
        if (AppPreferences.preferences.getBoolean(AppPreferences.firstRunFlag.getFirst(), AppPreferences.firstRunFlag.getSecond())) {
            intent = new Intent(activity, CountrySelectionActivity.class);
            intent.putExtra(activity.getString(R.string.arg_onboarding_object), activity.getSplashViewModel().onBoardingData.getValue());
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
