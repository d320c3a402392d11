/*
 * Stand-in for the Adjust SDK's OnDeviceIdsRead (not served): the callback that receives the Google
 * advertising id.
 */
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
