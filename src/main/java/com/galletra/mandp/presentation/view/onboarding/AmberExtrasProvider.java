/*
 * Supplies the activity's default ViewModel creation extras on each invoke, as the extras argument
 * of the ViewModelLazy that SplashActivity builds for AmberViewModel.
 */
package com.galletra.mandp.presentation.view.onboarding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmberExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AmberExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time rather than in the constructor, so this object can be created while
        // the activity itself is still being constructed.
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
