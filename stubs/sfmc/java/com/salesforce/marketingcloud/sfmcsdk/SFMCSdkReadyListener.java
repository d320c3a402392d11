/*
 * Stand-in for the Salesforce Marketing Cloud SDK's SFMCSdkReadyListener (not served).
 */
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
