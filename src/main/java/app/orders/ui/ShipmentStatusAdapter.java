/*
 * Shows a numbered list of shipment statuses in a RecyclerView. Each row gets a title, a date
 * shifted by gmtOffsetHours or else the status message, and a tick icon picked from the selected
 * and finished flags. The statuses list and the offset are public fields read on each bind.
 */
package app.orders.ui;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.ShipmentStatuse;
import com.galletra.mandp.utils.Utils;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class ShipmentStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ShipmentStatuse> statuses = EmptyList.INSTANCE;
    public int gmtOffsetHours;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder)holder;
        ShipmentStatuse statuse = (ShipmentStatuse)this.statuses.get(position);
        int offsetHours = this.gmtOffsetHours;
        // Numbering starts at 1: position 0 with status Shipped shows "1. Shipped".
        StringBuilder title = new StringBuilder().append(position + 1).append(". ");
        title.append(statuse.getStatus());
        ((TextView)viewHolder.itemView.findViewById(R.id.tv_title)).setText(title);
        TextView dateView = (TextView)viewHolder.itemView.findViewById(R.id.tv_date);
        String date = statuse.getDate();
        String dateText;
        // Falls back to the status message when there is no date or it cannot be converted.
        if(date == null || (dateText = Utils.INSTANCE.addGmtHours(date, offsetHours, "yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM yyyy", "en")) == null) {
            dateText = statuse.getMessage();
            if(dateText == null) {
                dateText = null;
            }
        }
        dateView.setText(dateText);
        // Objects.equals treats a null selected flag as false, and the Delivered match is
        // case-sensitive and safe on a null status.
        if(Objects.equals(statuse.getSelected(), Boolean.TRUE) && !StringsKt.equals(statuse.getStatus(), "Delivered", false)) {
            ImageView statusIcon = (ImageView)viewHolder.itemView.findViewById(R.id.iv_status);
            statusIcon.setImageResource(R.drawable.ic_green_tick);
            return;
        }
        // A selected Delivered row or any finished row gets the white-background tick; for example
        // selected null and finished true lands here.
        if(Objects.equals(statuse.getSelected(), Boolean.TRUE) && StringsKt.equals(statuse.getStatus(), "Delivered", false) || Objects.equals(statuse.getFinished(), Boolean.TRUE)) {
            ImageView statusIcon = (ImageView)viewHolder.itemView.findViewById(R.id.iv_status);
            statusIcon.setImageResource(R.drawable.ic_green_tick_white_background);
            return;
        }
        // All other rows, such as neither selected nor finished, get a grey tick.
        ImageView statusIcon = (ImageView)viewHolder.itemView.findViewById(R.id.iv_status);
        statusIcon.setImageResource(R.drawable.ic_tick_grey);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shipping_status, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.statuses.size();
    }
}
