/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core, replaced with the rest of the
 * SDK: see com.facebook.login.LoginManager). Only what the app calls: Factory.create() and onActivityResult, which
 * hands an activity result to the callback registered for its request code.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    /** Whether a callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
