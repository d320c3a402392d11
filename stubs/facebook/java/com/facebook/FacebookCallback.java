/*
 * Stand-in for the Facebook SDK's FacebookCallback (com.facebook.android:facebook-common, replaced with the rest of
 * the SDK: see com.facebook.login.LoginManager): how a login ended.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
