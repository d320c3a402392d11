/*
 * Stand-in for the Salesforce Marketing Cloud SDK's PushModuleReadyListener (not served). The SDK is
 * Kotlin: the generic ready(ModuleInterface) has a default, which Java callers reach through DefaultImpls.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public interface PushModuleReadyListener extends ModuleReadyListener {
    void ready(PushModuleInterface module);

    @Override
    default void ready(ModuleInterface module) {
        DefaultImpls.ready(this, module);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void ready(PushModuleReadyListener listener, ModuleInterface module) {
            listener.ready((PushModuleInterface) module);
        }
    }
}
