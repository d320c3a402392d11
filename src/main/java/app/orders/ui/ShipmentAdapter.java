/*
 * Lists an order's shipments. Each row shows its place in the list, an item count, a coloured
 * status badge, a horizontal gallery of the shipment's purchased items and a details button.
 * Callers set shipments and onDetailsClick directly, and binding reads both. A tap on the details
 * button reports the row's position to onDetailsClick.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewClickBinder;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.PurchasedItem;
import com.galletra.mandp.domain.model.orderDetails.Shipment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/** @noinspection ALL*/
public final class ShipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty by default, so the list shows no rows until a caller assigns shipments; assigning the
     * field does not notify the adapter by itself.
     */
    public List<Shipment> shipments = EmptyList.INSTANCE;
    /**
     * Receives the position of the tapped shipment. If it stays null, the button does nothing
     * through either bound action.
     */
    public Function1<? super Integer, Unit> onDetailsClick = null;

    public ShipmentAdapter(int i) {}

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        ShipmentViewHolder shipmentViewHolder = (ShipmentViewHolder) c0Var;
        Intrinsics.checkNotNullParameter(shipmentViewHolder, "holder");
        Shipment shipment = shipments.get(i);
        Function1<? super Integer, Unit> onDetailsClick = this.onDetailsClick;
        // The total feeds the description: binding position 1 of 3 shows the shipment string, 2,
        // the out_of string, then 3.
        int size = shipments.size();
        Intrinsics.checkNotNullParameter(shipment, "item");
        View itemView = shipmentViewHolder.itemView;
        ((TextView) itemView.findViewById(R.id.tvDescription))
                .setText(itemView.getContext().getString(R.string.shipment) + " " + (i + 1) + " "
                + itemView.getContext().getString(R.string.out_of) + " " + size);
        List<PurchasedItem> purchasedItems = shipment.getPurchased_items();
        if (purchasedItems != null) {
            TextView countView;
            String countText;
            // Exactly one item picks the singular placeholder, while 0 or 3 items pick the plural
            // one; either is formatted with the count.
            if (purchasedItems.size() == 1) {
                countView = (TextView) itemView.findViewById(R.id.tv_item_count);
                countText = String.format(itemView.getContext().getString(R.string.item_placeholder), Arrays.copyOf(new Object[]{Integer.valueOf(purchasedItems.size())}, 1));
            } else {
                countView = (TextView) itemView.findViewById(R.id.tv_item_count);
                countText = String.format(itemView.getContext().getString(R.string.items_placeholder),
                        Arrays.copyOf(new Object[]{Integer.valueOf(purchasedItems.size())}, 1));
            }
            Intrinsics.checkNotNullExpressionValue(countText, "format(format, *args)");
            countView.setText(countText);
            // The gallery adapter gets the same list object, not a copy.
            shipmentViewHolder.itemsAdapter.items = purchasedItems;
        }
        // Each badge property is applied only when present; a missing text or colour leaves that
        // property of the view as it was.
        String badgeText = shipment.getBadge_text();
        if (badgeText != null) {
            ((TextView) itemView.findViewById(R.id.tv_status)).setText(badgeText);
        }
        Number badgeTextColor = shipment.getBadge_textColor();
        if (badgeTextColor != null) {
            // intValue narrows whatever Number type arrives to the int colour value the view
            // expects.
            int textColor = badgeTextColor.intValue();
            ((TextView) itemView.findViewById(R.id.tv_status)).setTextColor(textColor);
        }
        Number badgeBackground = shipment.getBadge_backfround();
        if (badgeBackground != null) {
            int backgroundColor = badgeBackground.intValue();
            ((TextView) itemView.findViewById(R.id.tv_status)).setBackgroundColor(backgroundColor);
        }
        View detailsButton = itemView.findViewById(R.id.btn_shipment_details);
        Intrinsics.checkNotNullExpressionValue(detailsButton, "findViewById(...)");
        // The first action captures onDetailsClick as it stands at bind time. The second reads the
        // adapter's field at click time, so it sees a callback assigned after binding.
        ViewClickBinder.bind(detailsButton, new PositionCallbackAction(i, onDetailsClick));
        View detailsButton2 = itemView.findViewById(R.id.btn_shipment_details);
        Intrinsics.checkNotNullExpressionValue(detailsButton2, "findViewById(...)");
        ViewClickBinder.bind(detailsButton2, new ShipmentSelectedAction(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_shipment, viewGroup, false);
        return new ShipmentViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return shipments.size();
    }
}
