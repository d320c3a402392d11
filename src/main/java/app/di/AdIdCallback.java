package app.di;

import com.adjust.sdk.OnDeviceIdsRead;
import com.galletra.mandp.application.MandPApplication;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Receives the Google advertising id and hands the contact attributes to the Marketing Cloud SDK.
 * owner is the shared advertising-id reference, firstValue the Adjust id and secondValue the vendor
 * id.
 */
public final class AdIdCallback implements OnDeviceIdsRead {
        public final Object owner;
        public final Object firstValue;
        public final Object secondValue;

        @Override
        public final void onGoogleAdIdRead(String adId) {
            Ref.ObjectRef<String> googleId = (Ref.ObjectRef<String>) this.owner;
            String firstValue = (String) this.firstValue;
            String secondValue = (String) this.secondValue;
            MandPApplication instance = MandPApplication.instance;
            Intrinsics.checkNotNullParameter(googleId, "$googleId");
            Intrinsics.checkNotNull(adId);
            // The id is stored before the SDK request is made, so the request sees it.
            googleId.element = adId;
            SFMCSdk.Companion.requestSdk(new AttributesReadyListener(firstValue, googleId, secondValue));
        }

        public AdIdCallback(Object owner, Object firstValue, Object secondValue) {
            this.owner = owner;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }
    }
