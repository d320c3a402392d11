/*
 * Shows appointment items in a RecyclerView. onCreateViewHolder inflates one row layout per
 * holder. onBindViewHolder fills the row's reason, booking id, status, date and location text from
 * the item's data, with each part null-checked so a missing value leaves its field blank. Callers
 * set items, onItemClick, dateOffset and colorStatus directly on the public fields, and binding
 * reads them at bind time, so a change shows only when rows are bound again. Tapping a row's root
 * view runs ItemClickAction, which passes the row's item to onItemClick.
 */
package dalrerex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.dalrerex.Booking;
import com.galletra.mandp.domain.model.dalrerex.Data;
import com.galletra.mandp.domain.model.dalrerex.LocationData;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.domain.model.dalrerex.ServiceData;
import com.galletra.mandp.utils.Utils;

import java.util.List;

import app.di.AppPreferences;
import app.util.ViewClickBinder;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's shared empty list, so getItemCount returns 0 until a caller assigns real
     * data.
     */
    public List<DalreRexAppointmentsItem> items = EmptyList.INSTANCE;
    /**
     * Row tap callback; while it is null, taps do nothing because ItemClickAction skips a null
     * callback.
     */
    public Function1<? super DalreRexAppointmentsItem, Unit> onItemClick = null;
    /**
     * Passed to Utils.addGmtHours as its second argument when each row's start time is formatted.
     */
    public int dateOffset;
    /**
     * When true, a row that has a status gets white text on the primary color background.
     */
    public boolean colorStatus;

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row itself; the view
     * type n is ignored, so every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        return new AppointmentViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_appointments, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter((Object) appointmentViewHolder, "holder");
        // Position n is read straight from items, so a position outside the list throws from
        // List.get.
        final DalreRexAppointmentsItem item = (DalreRexAppointmentsItem) this.items.get(n);
        // The callback and settings are read once here, so this bind uses their current values
        // throughout.
        final Function1<? super DalreRexAppointmentsItem, Unit> onItemClick = this.onItemClick;
        final boolean colorStatus = this.colorStatus;
        final int dateOffset = this.dateOffset;
        Intrinsics.checkNotNullParameter((Object) item, "item");
        // Holders are recycled, so reason, status, date and location are cleared before filling;
        // otherwise a row whose item lacks a value would still show the previous item's text. The
        // id field is not cleared because it is always set below.
        final View itemView = appointmentViewHolder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_reason)).setText((CharSequence) null);
        ((TextView) itemView.findViewById(R.id.tv_status)).setText((CharSequence) null);
        ((TextView) itemView.findViewById(R.id.tv_date)).setText((CharSequence) null);
        ((TextView) itemView.findViewById(R.id.tv_location)).setText((CharSequence) null);
        final Data data = item.get_data();
        if (data != null) {
            final ServiceData serviceData = data.getServiceData();
            if (serviceData != null) {
                final String name = serviceData.getName();
                // A null service name leaves the reason blank.
                if (name != null) {
                    ((TextView) itemView.findViewById(R.id.tv_reason)).setText(name);
                }
            }
        }
        // The booking id is written even when it is null, which blanks the id field for items
        // without data.
        final Data data2 = item.get_data();
        String bookingId;
        if (data2 != null) {
            bookingId = data2.getBookingId();
        }
        else {
            bookingId = null;
        }
        ((TextView) itemView.findViewById(R.id.tv_id)).setText(bookingId);
        final Data data3 = item.get_data();
        if (data3 != null) {
            final String status = data3.getStatus();
            if (status != null) {
                ((TextView)itemView.findViewById(R.id.tv_status)).setText(status);
                // Colors depend only on colorStatus and are applied only when a status is present.
                if (colorStatus) {
                    ((TextView)itemView.findViewById(R.id.tv_status)).setTextColor(appointmentViewHolder.itemView.getContext().getColor(R.color.white));
                    ((TextView)itemView.findViewById(R.id.tv_status)).setBackgroundColor(appointmentViewHolder.itemView.getContext().getColor(R.color.colorPrimary));
                }
            }
        }
        // Only for the Arabic preference is a text direction set on the date view.
        if (AppPreferences.isArabic()) {
            ((TextView)itemView.findViewById(R.id.tv_date)).setTextDirection(3);
        }
        final Data data4 = item.get_data();
        if (data4 != null) {
            final Booking booking = data4.getBooking();
            if (booking != null) {
                final String startTime = booking.getStartTime();
                // The start time is parsed as year-month-day with a 24-hour time, shifted by
                // dateOffset, and rewritten as day-month-year in English formatting; a null start
                // time leaves the date field cleared.
                if (startTime != null) {
                    ((TextView)itemView.findViewById(R.id.tv_date)).setText((CharSequence)Utils.INSTANCE.addGmtHours(startTime, dateOffset, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss", "en"));
                }
            }
        }
        final Data data5 = item.get_data();
        if (data5 != null) {
            final LocationData locationData = data5.getLocationData();
            if (locationData != null) {
                final String translatedDescription = locationData.getTranslatedDescription();
                if (translatedDescription != null) {
                    ((TextView)itemView.findViewById(R.id.tv_location)).setText((CharSequence)translatedDescription);
                }
            }
        }
        // The click handler is bound on every bind with this bind's item and callback; if the
        // layout has no root_booking_item view, the null check throws.
        final View viewById = itemView.findViewById(R.id.root_booking_item);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        ViewClickBinder.bind(viewById, (Function0)new ItemClickAction((Function1<? super DalreRexAppointmentsItem, Unit>)onItemClick, item));
    }

    /**
     * The int argument is not stored, so a new adapter starts with an empty list, a null callback,
     * a zero offset and status coloring off.
     */
    public AppointmentsAdapter(final int i) {
    }

    /**
     * Follows the current items list, so the count is 0 until items is replaced.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
