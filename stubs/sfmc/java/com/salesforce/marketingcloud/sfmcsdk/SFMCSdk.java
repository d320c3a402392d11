/*
 * Stand-in for the Salesforce Marketing Cloud SDK's SFMCSdk (com.salesforce.marketingcloud, not served by
 * the registry). Only the members the app calls, plus configure, which the app's start-up uses. Nothing
 * here ever calls out. Until configure runs the SDK is not initialised: requestSdk listeners wait and
 * are never called. configure initialises it on the device only; its push module comes up only with an
 * application id and an access token (MarketingCloudSdk.init), and the status passed to the listener
 * says so (FAILURE = push not initialised). A test that needs the push path calls configure itself.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SFMCSdk {
    public static final Companion Companion = new Companion();

    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final Identity identity;
    private final MarketingCloudSdk pushModule;

    private SFMCSdk(Identity identity, MarketingCloudSdk pushModule) {
        this.identity = identity;
        this.pushModule = pushModule;
    }

    public static void configure(Context context, SFMCSdkModuleConfig config,
                                 Function1<? super InitializationStatus, Unit> listener) {
        Companion.configure(context, config, listener);
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        Companion.requestSdk(listener);
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands the push module to the listener once it is initialised; a module that is not never answers. */
    public void mp(PushModuleReadyListener listener) {
        if (pushModule != null) listener.ready(pushModule);
    }

    public static final class Companion {
        private Companion() {
        }

        public void configure(Context context, SFMCSdkModuleConfig config,
                              Function1<? super InitializationStatus, Unit> listener) {
            MarketingCloudConfig pushConfig = config.getPushModuleConfig();
            MarketingCloudSdk push = null;
            if (pushConfig != null) {
                boolean[] pushReady = new boolean[1];
                MarketingCloudSdk.init(context.getApplicationContext(), pushConfig, s -> pushReady[0] =
                        s.status() == com.salesforce.marketingcloud.InitializationStatus.Status.SUCCESS);
                if (pushReady[0]) push = MarketingCloudSdk.getInstance();
            }
            SFMCSdk sdk = new SFMCSdk(new Identity(push != null ? push.getModuleIdentity() : new ModuleIdentity()), push);
            List<SFMCSdkReadyListener> ready;
            synchronized (SFMCSdk.class) {
                instance = sdk;
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            if (listener != null) {
                listener.invoke(new InitializationStatus(push != null
                        ? InitializationStatus.Status.SUCCESS : InitializationStatus.Status.FAILURE));
            }
            for (SFMCSdkReadyListener each : ready) each.ready(sdk);
        }

        public void requestSdk(SFMCSdkReadyListener listener) {
            SFMCSdk sdk;
            synchronized (SFMCSdk.class) {
                sdk = instance;
                if (sdk == null) {
                    waiting.add(listener);
                    return;
                }
            }
            listener.ready(sdk);
        }
    }
}
