/*
 * Shows a booking's location in a ToolbarBottomSheetWebView titled with the find-address string.
 * It creates the view from the details fragment's context and then, if the booking has a latitude
 * and a longitude, loads a Google Maps query for that point.
 */
package dalrerex;

import android.content.Context;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.dalrerex.Data;
import com.galletra.mandp.domain.model.dalrerex.LocationData;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexDetailsFragment;
import com.galletra.mandp.presentation.view.webView.ToolbarBottomSheetWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMapAction extends Lambda implements Function0 {
    public final DalreRexDetailsFragment fragment;

    public OpenMapAction(final DalreRexDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final DalreRexDetailsFragment fragment = this.fragment;
        final Context context = fragment.getContext();

        ToolbarBottomSheetWebView webView = null;
        String string;
        // A fragment without a context gets no view, and so nothing is loaded further down.
        if (context != null) {
            string = fragment.getString(R.string.find_address_on_google_map);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
            webView = new ToolbarBottomSheetWebView(context, string);
        }

        final DalreRexAppointmentsItem appointmentsItem = fragment.bookingDetails;

        if (appointmentsItem != null) {
            final Data obj = appointmentsItem.get_data();

            if (obj != null) {
                final LocationData locationData = obj.getLocationData();
                // Data, location, latitude, longitude and the view must all be present; if any is
                // missing, nothing is loaded.
                if (locationData != null && locationData.getLat() != null && locationData.getLng() != null && webView != null) {
                    // The coordinates go straight into the q parameter as latitude, a comma, then
                    // longitude; for example, 1.5 and 2.5 give q=1.5,2.5.
                    string = "http://maps.google.com/maps?q=" + locationData.getLat() + "," + locationData.getLng();
                    webView.loadUrl2(string);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
