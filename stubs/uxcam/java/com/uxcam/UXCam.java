/*
 * Stand-in for the UXCam SDK's UXCam (com.uxcam:uxcam, not served by the registry). Only what the app
 * calls. The device gave no analytics consent and the app's key is empty here, so no session is
 * recorded: every call records nothing.
 */
package com.uxcam;

import java.util.Map;

public class UXCam {
    private UXCam() {
    }

    public static void startWithKey(String appKey) {
    }

    public static void occludeAllTextFields(boolean occlude) {
    }

    public static void occludeSensitiveScreen(boolean occlude) {
    }

    public static void setAutomaticScreenNameTagging(boolean enable) {
    }

    public static void tagScreenName(String screenName) {
    }

    public static void setUserIdentity(String userIdentity) {
    }

    public static void setUserProperty(String key, String value) {
    }

    public static void logEvent(String eventName) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }
}
