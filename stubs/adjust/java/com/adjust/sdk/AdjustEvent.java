/*
 * Stand-in for the Adjust SDK's AdjustEvent (not served). Only what the app calls; Adjust records
 * nothing, so the event keeps nothing.
 */
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public void addCallbackParameter(String key, String value) {
    }

    public void addPartnerParameter(String key, String value) {
    }
}
