/*
 * Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudSdk, the push module (not served).
 * init comes up on the device only, never calling out: with an application id and an access token it
 * reports SUCCESS and the module holds the push token and shows Marketing Cloud pushes; without them
 * it reports FAILED and stays not initialised.
 */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

public class MarketingCloudSdk implements PushModuleInterface {
    private static MarketingCloudSdk instance;

    private final ModuleIdentity moduleIdentity = new ModuleIdentity();
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.pushMessageManager = new PushMessageManager(context, config.notificationCustomizationOptions());
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        boolean configured = config.applicationId() != null && !config.applicationId().isEmpty()
                && config.accessToken() != null && !config.accessToken().isEmpty();
        synchronized (MarketingCloudSdk.class) {
            instance = configured ? new MarketingCloudSdk(context, config) : null;
        }
        if (listener != null) {
            listener.complete(new InitializationStatus(configured
                    ? InitializationStatus.Status.SUCCESS : InitializationStatus.Status.FAILED));
        }
    }

    public static synchronized MarketingCloudSdk getInstance() {
        if (instance == null) throw new IllegalStateException("MarketingCloudSdk is not initialised");
        return instance;
    }

    @Override
    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    @Override
    public ModuleIdentity getModuleIdentity() {
        return moduleIdentity;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }
}
