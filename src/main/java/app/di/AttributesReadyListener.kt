/*
 * Pushes three identifiers into the marketing SDK's profile attributes once the SDK reports it is
 * ready, setting each one on the SDK identity in turn.
 */
package app.di

import com.galletra.mandp.application.MandPApplication
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

class AttributesReadyListener(
    private val adjustId: String,
    private val googleId: Ref.ObjectRef<String>,
    private val vendorId: String
) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {
        val context = MandPApplication.instance
        val attributes = LinkedHashMap<String, String>()
        val identity = sdk.identity

        identity.setProfileAttribute("cAdjustId", adjustId)
        // Reads the element of the shared reference when ready runs, not at construction, so a
        // value stored into it in between is the one sent.
        identity.setProfileAttribute("cAdvertisingId", googleId.element)
        identity.setProfileAttribute("cVendorId", vendorId)
        identity.setProfileAttributes(attributes)
    }
}
