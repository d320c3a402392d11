/*
 * Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-core, replaced with the rest of the
 * SDK: see com.facebook.login.LoginManager): a failed login, as FacebookCallback.onError receives it.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
