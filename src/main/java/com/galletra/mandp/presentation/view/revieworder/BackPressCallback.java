/*
 * Back-press handler created enabled; once registered, it keeps back presses from reaching
 * callbacks below it or the activity.
 */
package com.galletra.mandp.presentation.view.revieworder;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback() {
        super(true);
    }

    // Back presses are consumed and ignored.
    @Override
    public final void handleOnBackPressed() {
    }
}
