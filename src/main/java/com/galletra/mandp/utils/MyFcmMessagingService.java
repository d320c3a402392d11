/*
 * Takes Firebase Cloud Messaging callbacks and forwards them to the Marketing Cloud SDK's push
 * message manager. Both callbacks use the same chain: SFMCSdk.requestSdk supplies the sdk, sdk.mp
 * then supplies the push module through a PushModuleReadyListener, and only inside
 * ready(PushModuleInterface) is the message or token handed over. That handoff may therefore
 * happen after the callback method has returned.
 */
package com.galletra.mandp.utils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import kotlin.jvm.internal.Intrinsics;

public final class MyFcmMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
      // Throws at once if a null message arrives, before any SDK work starts.
      Intrinsics.checkNotNullParameter(message, "message");
      // Only Marketing Cloud pushes are handed to the SDK's push manager.
      if (PushMessageManager.isMarketingCloudPush(message)) {
        SFMCSdk.Companion.requestSdk(
                sdk -> {
                  Intrinsics.checkNotNullParameter(sdk, "sdk");
                  sdk.mp(
                      new PushModuleReadyListener() {
                        @Override
                        public void ready(ModuleInterface module) {
                          // The generic overload delegates to the interface's DefaultImpls, so the
                          // app's handling lives only in the push-module overload.
                          PushModuleReadyListener.DefaultImpls.ready(this, module);
                        }

                        @Override
                        public void ready(PushModuleInterface pushModule) {
                          Intrinsics.checkNotNullParameter(pushModule, "it");
                          // The message is captured from onMessageReceived, so the lambda and the
                          // listener keep it alive until the push module is ready.
                          pushModule.getPushMessageManager().handleMessage(message);
                        }
                      });
                });
      }
    }

    @Override
    public void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      // Pass the new push token on to the Marketing Cloud SDK.
      SFMCSdk.Companion.requestSdk(
              sdk -> {
                Intrinsics.checkNotNullParameter(sdk, "sdk");
                sdk.mp(
                    new PushModuleReadyListener() {
                      @Override
                      public void ready(ModuleInterface module) {
                        PushModuleReadyListener.DefaultImpls.ready(this, module);
                      }

                      @Override
                      public void ready(PushModuleInterface pushModule) {
                        Intrinsics.checkNotNullParameter(pushModule, "it");
                        // The token is captured the same way and is stored only once the push
                        // module is delivered.
                        pushModule.getPushMessageManager().setPushToken(token);
                      }
                    });
              });
    }
}
