/*
 * Stand-in for the Salesforce Marketing Cloud SDK's Identity (not served): the contact's profile id and
 * attributes. They are kept on the device in the modules' ModuleIdentity; nothing is sent.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import java.util.Map;

public class Identity {
    private final ModuleIdentity moduleIdentity;

    public Identity(ModuleIdentity moduleIdentity) {
        this.moduleIdentity = moduleIdentity;
    }

    public void setProfileId(String profileId) {
        moduleIdentity.profileId = profileId;
    }

    public void setProfileAttribute(String key, String value) {
        moduleIdentity.profileAttributes.put(key, value);
    }

    public void setProfileAttributes(Map<String, String> attributes) {
        moduleIdentity.profileAttributes.putAll(attributes);
    }
}
