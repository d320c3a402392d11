/*
 * Lists delivery sub-options with two row layouts. View type 8 gives a standard row with a radio
 * icon, a name and the charges, and any other type gives a row that also carries a horizontal list
 * of delivery slots. getItemViewType maps each option's own view type to 8 or 9,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder by the same rule, so these three methods must stay in step. Each row's click runs a
 * SubOptionSelectAction, which changes selection flags across subOptions and refreshes the whole
 * list.
 */
package app.deliveryoptions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppPreferences;
import app.util.ViewClickBinder;

import com.galletra.domain.entities.model.deliveryoptions.DeliverySubOptions;
import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class DeliverySubOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; SubOptionSelectAction reads and changes the selection flags through this
     * field.
     */
    public final ArrayList<DeliverySubOptions> subOptions;

    @Override
    public final int getItemViewType(int position) {
        // Any value other than 8 becomes 9. For example, options with view types 3 and 9 are both
        // bound as slot rows, and onCreateViewHolder depends on only these two values.
        return subOptions.get(position).getViewType() == 8 ? 8 : 9;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = subOptions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DeliverySubOptions options = (DeliverySubOptions) obj;
        // This is computed from the same option, so the cast below matches the holder that
        // onCreateViewHolder built for this position.
        int itemViewType = getItemViewType(position);
        // Stays null when the option has no name, so the schedule text is cleared and does not
        // keep text from a reused row.
        String str = null;
        if (8 == itemViewType) {
            View view = ((StandardDeliveryOptionHolder) holder).itemView;
            ((ImageView) view.findViewById(R.id.iv_radio_button)).setImageResource(!options.isSelected() ? R.drawable.ic_radio_normal : R.drawable.ic_radio_selected);
            // These settings are applied only when AppPreferences.isArabic() returns true, and
            // this method has no branch that sets them back.
            if (AppPreferences.isArabic()) {
                ((TextView) view.findViewById(R.id.tv_schedule)).setTextDirection(3);
                ((TextView) view.findViewById(R.id.tv_schedule)).setGravity(8388613);
            }
            TextView textView = (TextView) view.findViewById(R.id.tv_schedule);
            String name = options.getName();
            if (name != null) {
                str = ExtensionsKt.normalizeDigits(name);
            }
            textView.setText(str);
            String deliveryCharges = options.getDeliveryCharges();
            // Charges are written only when present; when they are null, the row keeps whatever
            // charge text its view already shows.
            if (deliveryCharges != null) {
                ((TextView) view.findViewById(R.id.tv_delivery_charges)).setText(deliveryCharges);
            }
        } else {
            View view2 = ((DeliveryOptionWithSlotsHolder) holder).itemView;
            ((ImageView) view2.findViewById(R.id.iv_radio_button)).setImageResource(!options.isSelected() ? R.drawable.ic_radio_normal : R.drawable.ic_radio_selected);
            TextView textView2 = (TextView) view2.findViewById(R.id.tv_schedule);
            String name2 = options.getName();
            if (name2 != null) {
                str = ExtensionsKt.normalizeDigits(name2);
            }
            textView2.setText(str);
            String deliveryCharges2 = options.getDeliveryCharges();
            if (deliveryCharges2 != null) {
                ((TextView) view2.findViewById(R.id.tv_delivery_charges)).setText(deliveryCharges2);
            }
            // The slot panel slides up from a distance equal to its own height into place over 500
            // ms, and fillAfter keeps the final position. getHeight gives the last laid-out
            // height, so the offset is 0 before the first layout pass.
            float height = view2.findViewById(R.id.ll_sub_slot).getHeight();
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            view2.findViewById(R.id.ll_sub_slot).startAnimation(translateAnimation);
            View findViewById = view2.findViewById(R.id.ll_sub_slot);
            // 8 and 0 are View.GONE and View.VISIBLE, so the panel shows only for a selected
            // option that has at least one slot.
            int visibility = 8;
            boolean slotsEmpty = true;
            if (options.isSelected()) {
                Collection deliverySlots = options.getDeliverySlots();
                if (deliverySlots != null && !deliverySlots.isEmpty()) {
                    slotsEmpty = false;
                }
                if (!slotsEmpty) {
                    visibility = 0;
                }
            }
            findViewById.setVisibility(visibility);
            RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.rv_delivery_sub_slots);
            // Each bind sets a new horizontal LinearLayoutManager (orientation 0) and a new
            // DeliverySlotAdapter over the option's own slot list. That list must be non-null even
            // for an unselected option, because the DeliverySlotAdapter constructor rejects null.
            recyclerView.setLayoutManager(new LinearLayoutManager(view2.getContext(), 0, false));
            ((RecyclerView) view2.findViewById(R.id.rv_delivery_sub_slots)).setAdapter(new DeliverySlotAdapter(options.getDeliverySlots()));
        }
        View view3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "itemView");
        // Runs for both row types after the branch; the action captures the position as it was
        // when this row was bound.
        ViewClickBinder.bind(view3, new SubOptionSelectAction(options, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Must agree with getItemViewType: 8 gives the standard layout and any other value gives
        // the slots layout.
        return viewType == 8 ? new StandardDeliveryOptionHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_standard_delivery_options, parent, false)) : new DeliveryOptionWithSlotsHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_delivery_options_with_slots, parent, false));
    }

    public DeliverySubOptionsAdapter(ArrayList<DeliverySubOptions> deliverySubOptions) {
        super();
        Intrinsics.checkNotNullParameter(deliverySubOptions, "deliverySubOptions");
        // The list is stored as given, so this adapter and the select actions share the same
        // option objects as the caller.
        subOptions = deliverySubOptions;
    }

    @Override
    public final int getItemCount() {
        return subOptions.size();
    }
}
