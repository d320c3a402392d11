/*
 * Stand-in for the Salesforce Marketing Cloud SDK's ModuleIdentity (not served): the identity a module
 * holds, as Identity set it.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModuleIdentity {
    String profileId;
    final Map<String, String> profileAttributes = new LinkedHashMap<>();

    public String getProfileId() {
        return profileId;
    }

    public Map<String, String> getProfileAttributes() {
        return profileAttributes;
    }
}
