/*
 * Stand-in for the Salesforce Marketing Cloud SDK's ModuleInterface (not served): an SDK module.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity;

public interface ModuleInterface {
    ModuleIdentity getModuleIdentity();
}
