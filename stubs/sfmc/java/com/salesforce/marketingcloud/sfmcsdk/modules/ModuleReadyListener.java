/*
 * Stand-in for the Salesforce Marketing Cloud SDK's ModuleReadyListener (not served).
 */
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleReadyListener {
    void ready(ModuleInterface module);
}
