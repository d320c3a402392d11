/*
 * Stand-in for an internal class of the UXCam SDK (not served; the SDK's own internals carry obfuscated
 * names, so this one keeps the name the app's decompiled code uses). c() is a step of UXCam's own
 * session work; with no session recorded there is nothing to do.
 */
package com.uxcam.internals;

public final class af_2 {
    private af_2() {
    }

    public static void c() {
    }
}
