/*
 * Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core, replaced with the rest of the SDK:
 * see com.facebook.login.LoginManager): what a GraphRequest callback gets besides the object. The app reads nothing
 * of it.
 */
package com.facebook;

public final class GraphResponse {
}
