/*
 * Stand-in for Facebook Login's LoginButton (com.facebook.android:facebook-login, replaced with the rest of the SDK:
 * see com.facebook.login.LoginManager). Only what the app calls: the layout's constructor, setPermissions and
 * setFragment. A plain button that starts nothing, kept hidden in the sign-in layout: the screen's own Facebook
 * button runs the login (FacebookLoginAction).
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPermissions(String... permissions) {
    }

    public void setFragment(Fragment fragment) {
    }
}
