/*
 * Stand-in for the Salesforce Marketing Cloud SDK's SFMCSdkModuleConfig (not served): the modules to
 * configure; here only the push module's MarketingCloudConfig.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * build runs the caller's block on a fresh Builder and keeps only the push module config the block
 * set, or null if it set none.
 */
public final class SFMCSdkModuleConfig {
    private final MarketingCloudConfig pushModuleConfig;

    private SFMCSdkModuleConfig(MarketingCloudConfig pushModuleConfig) {
        this.pushModuleConfig = pushModuleConfig;
    }

    public static SFMCSdkModuleConfig build(Function1<? super Builder, Unit> block) {
        Builder builder = new Builder();
        block.invoke(builder);
        return new SFMCSdkModuleConfig(builder.pushModuleConfig);
    }

    public MarketingCloudConfig getPushModuleConfig() {
        return pushModuleConfig;
    }

    public static final class Builder {
        private MarketingCloudConfig pushModuleConfig;

        public MarketingCloudConfig getPushModuleConfig() {
            return pushModuleConfig;
        }

        public void setPushModuleConfig(MarketingCloudConfig pushModuleConfig) {
            this.pushModuleConfig = pushModuleConfig;
        }
    }
}
