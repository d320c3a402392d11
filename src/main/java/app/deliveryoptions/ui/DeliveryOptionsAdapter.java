/*
 * Shows a list of delivery option models as four kinds of rows in a RecyclerView. getItemViewType
 * folds each model's view type into 1 to 4, onCreateViewHolder turns that number into a holder and
 * layout, and onBindViewHolder calls getItemViewType again to pick the matching cast and fill the
 * row. Nested lists of products, sub-options and click-and-collect products get a fresh layout
 * manager and adapter on every bind. The one piece of state shared with another class is listener,
 * which ContactlessCheckedListener calls when a contactless checkbox changes.
 */
package app.deliveryoptions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.core.BaseViewHolder;
import com.galletra.mandp.domain.model.deliveryoptions.ClickCollectProduct;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionClickCollect;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOptionsAdapter extends RecyclerView.Adapter {

    /**
     * Receives the new checkbox state from ContactlessCheckedListener; set once in the
     * constructor, which rejects null.
     */
    public final SelectionListener listener;

    /**
     * Read by position in every callback; nothing in this class changes it or calls a notify
     * method, so code that replaces or edits it has to notify the adapter for RecyclerView to
     * redraw.
     */
    public List<DeliveryOptionsModel> items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // View types 1, 3 and 4 are used as they are; every other type is shown as 2
    @Override
    public final int getItemViewType(int i) {
        // For example, a model view type of 7 becomes row type 2, the online-delivery shipping
        // row.
        int viewType = this.items.get(i).getViewType();
        int type = 1;
        if (viewType != 1) {
            type = 3;
            if (viewType != 3) {
                type = 4;
                if (viewType != 4) {
                    return 2;
                }
            }
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        DeliveryOptionsModel deliveryOptionsModel = this.items.get(i);
        // Each branch relies on onCreateViewHolder having built the holder class for the same
        // type; any other holder class at this position would fail the cast.
        if (1 == getItemViewType(i)) {
            DeliveryOptionsHolder deliveryOptionsHolder = (DeliveryOptionsHolder) baseViewHolder;
            Intrinsics.checkNotNullParameter(deliveryOptionsModel, "item");
            View view = deliveryOptionsHolder.itemView;
            ShippingResource storeImageResource = deliveryOptionsModel.getStoreImageResource();
            // Store info text and its start drawable are only set when the model has a shipping
            // resource; otherwise these views are not touched in this bind.
            if (storeImageResource != null) {
                ((TextView) view.findViewById(R.id.tv_shipping_info)).setText(storeImageResource.getShippingStoreInfo());
                ((TextView) view.findViewById(R.id.tv_shipping_info)).setCompoundDrawablesRelativeWithIntrinsicBounds(storeImageResource.getStoreImageResource(), 0, 0, 0);
            }
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_do_home_products);
            // Orientation 1 is vertical, so home-delivery products stack in a column; a new layout
            // manager and adapter replace the previous ones each time the row is bound.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            ((RecyclerView) view.findViewById(R.id.rv_do_home_products)).setAdapter(new HomeDeliveryProductAdapter(deliveryOptionsModel.getHomeDeliveryProducts()));
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_delivery_schedule);
            recyclerView2.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            ((RecyclerView) view.findViewById(R.id.rv_delivery_schedule)).setAdapter(new DeliverySubOptionsAdapter(deliveryOptionsModel.getDeliverySubOptions()));
            return;
        } else if (2 == getItemViewType(i)) {
            // Type 2 uses the same shipping layout as type 1 but shows fixed online-delivery texts
            // from resources, with no store data read from the model.
            DeliveryOptionsModelHolder deliveryOptionsModelHolder = (DeliveryOptionsModelHolder) baseViewHolder;
            Intrinsics.checkNotNullParameter(deliveryOptionsModel, "item");
            View view2 = deliveryOptionsModelHolder.itemView;
            ((TextView) view2.findViewById(R.id.tv_shipping_info)).setText(deliveryOptionsModelHolder.itemView.getContext().getString(R.string.online_delivery));
            RecyclerView recyclerView3 = (RecyclerView) view2.findViewById(R.id.rv_do_home_products);
            // Orientation 0 is horizontal, so in this row the products scroll sideways, while the
            // schedule list below stays vertical.
            recyclerView3.setLayoutManager(new LinearLayoutManager(view2.getContext(), 0, false));
            ((RecyclerView) view2.findViewById(R.id.rv_do_home_products)).setAdapter(new HomeDeliveryProductAdapter(deliveryOptionsModel.getHomeDeliveryProducts()));
            ((TextView) view2.findViewById(R.id.tv_select_delivery_date)).setText(deliveryOptionsModelHolder.itemView.getContext().getString(R.string.choose_delivery_option));
            RecyclerView recyclerView4 = (RecyclerView) view2.findViewById(R.id.rv_delivery_schedule);
            recyclerView4.setLayoutManager(new LinearLayoutManager(view2.getContext(), 1, false));
            ((RecyclerView) view2.findViewById(R.id.rv_delivery_schedule)).setAdapter(new DeliverySubOptionsAdapter(deliveryOptionsModel.getDeliverySubOptions()));
            return;
        } else if (3 == getItemViewType(i)) {
            ContactlessViewHolder contactlessViewHolder = (ContactlessViewHolder) baseViewHolder;
            // The previous listener is removed before the box is set, so no listener receives
            // this change. A new listener per bind ties the box to the current item
            // and this adapter.
            Intrinsics.checkNotNullParameter(deliveryOptionsModel, "item");
            ((CheckBox) contactlessViewHolder.itemView.findViewById(R.id.cb_contactless_delivery)).setOnCheckedChangeListener(null);
            ((CheckBox) contactlessViewHolder.itemView.findViewById(R.id.cb_contactless_delivery)).setChecked(deliveryOptionsModel.getContactlessDeliveryStatus());
            ((CheckBox) baseViewHolder.itemView.findViewById(R.id.cb_contactless_delivery)).setOnCheckedChangeListener(new ContactlessCheckedListener(deliveryOptionsModel, this));
            return;
        } else {
            // Reached only for type 4, since getItemViewType returns nothing outside 1 to 4 and
            // types 1 to 3 are handled above.
            ClickCollectViewHolder clickCollectViewHolder = (ClickCollectViewHolder) baseViewHolder;
            Intrinsics.checkNotNullParameter(deliveryOptionsModel, "item");
            View view3 = clickCollectViewHolder.itemView;
            DeliveryOptionClickCollect clickCollectProducts = deliveryOptionsModel.getClickCollectProducts();
            // The click-and-collect views are filled only when the model has click-and-collect
            // data; with none, this bind changes nothing in the row.
            if (clickCollectProducts != null) {
                ((TextView) view3.findViewById(R.id.tv_collect_from_store_info)).setText(String.format(clickCollectViewHolder.itemView.getContext().getString(R.string.collect_from_store_place_holder), Arrays.copyOf(new Object[]{clickCollectProducts.getCollectFromStoreInHours()}, 1)));
                ((TextView) view3.findViewById(R.id.tv_items_pickup)).setText(String.format(clickCollectViewHolder.itemView.getContext().getString(R.string.items_pickup_place_holder), Arrays.copyOf(new Object[]{Integer.valueOf(clickCollectProducts.getClickCollectProducts().size())}, 1)));
                ((TextView) view3.findViewById(R.id.tv_pickup_timings)).setText(clickCollectProducts.getStoreInformation());
                ((TextView) view3.findViewById(R.id.tv_header_items_count)).setText(String.format(clickCollectViewHolder.itemView.getContext().getString(R.string.counts_items_place_holder), Arrays.copyOf(new Object[]{Integer.valueOf(clickCollectProducts.getClickCollectProducts().size())}, 1)));
                RecyclerView recyclerView5 = (RecyclerView) view3.findViewById(R.id.rv_click_collect);
                recyclerView5.setLayoutManager(new LinearLayoutManager(view3.getContext(), 1, false));
                DeliveryOptionClickCollect clickCollectProducts2 = deliveryOptionsModel.getClickCollectProducts();
                if (clickCollectProducts2 != null) {
                    ArrayList<ClickCollectProduct> clickCollectProducts3 = clickCollectProducts2.getClickCollectProducts();
                    if (clickCollectProducts3 != null) {
                        RecyclerView recyclerView6 = (RecyclerView) view3.findViewById(R.id.rv_click_collect);
                        recyclerView6.setLayoutManager(new LinearLayoutManager(view3.getContext(), 1, false));
                        ((RecyclerView) view3.findViewById(R.id.rv_click_collect)).setAdapter(new ClickCollectProductAdapter(clickCollectProducts3));
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Maps the number from getItemViewType to a holder: 1 and 2 both inflate the shipping row
        // but into different holder classes, 3 gives the contactless row, and any other number
        // gives the click-and-collect row.
        if (i != 1) {
            // Each layout is inflated against the parent without being attached, because
            // RecyclerView adds the view itself.
            return i != 2 ? i != 3 ? new ClickCollectViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_delivey_click_collect, viewGroup, false)) : new ContactlessViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_contact_less, viewGroup, false)) : new DeliveryOptionsModelHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_delivey_shipping, viewGroup, false));
        }
        return new DeliveryOptionsHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_delivey_shipping, viewGroup, false));
    }

    public DeliveryOptionsAdapter(SelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(selectionListener, "listener");
        this.listener = selectionListener;
    }
}
