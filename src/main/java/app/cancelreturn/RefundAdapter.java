/*
 * Binds RefundResult rows into the same layout_item_cancel_order cards used for cancellations,
 * each held by a RefundViewHolder. initialize sets the rows, two status-to-colour maps and the
 * hour offset, and only assigns fields; it sends no change notification. Each bind shows the order
 * id, the refund request date shifted by gmtHours and a status badge coloured from the maps. It
 * then binds a RefundItemClick that forwards taps to onItemClick.
 */
package app.cancelreturn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppPreferences;
import app.util.ViewClickBinder;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.returns.RefundResult;
import com.galletra.mandp.utils.Utils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RefundAdapter
   extends RecyclerView.Adapter {
   /**
    * Hours passed to addGmtHours for each refund request date.
    */
   public int gmtHours;
   public Function1<? super RefundResult, Unit> onItemClick = null;
   public List<RefundResult> items = EmptyList.INSTANCE;
   /**
    * Keys are upper-case status strings; values are colour ints for the badge background.
    */
   public HashMap<String, Integer> returnColors = new HashMap<>();
   /**
    * Uses the same keys as returnColors; values are the badge text colours.
    */
   public HashMap<String, Integer> returnTextColors = new HashMap<>();

   public RefundAdapter(int kind) {
   }

   /** Replaces the rows, the badge colour maps and the hours added to each date. */
   public final void initialize(List<RefundResult> items, HashMap<String, Integer> returnColors,
         HashMap<String, Integer> returnTextColors, int gmtHours) {
      // The list and maps are stored as the same references the caller passed, so the caller's
      // later changes show on the next bind.
      this.items = items;
      this.returnColors = returnColors;
      this.returnTextColors = returnTextColors;
      this.gmtHours = gmtHours;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RefundResult item = this.items.get(position);
      View itemView = holder.itemView;
      ((TextView) itemView.findViewById(R.id.tv_order_no)).setText(item.getOrder_id());
      if (AppPreferences.isArabic()) {
         ((TextView) itemView.findViewById(R.id.tv_item_date_cancel)).setTextDirection(View.TEXT_DIRECTION_LTR);
      }
      TextView dateView = (TextView) itemView.findViewById(R.id.tv_item_date_cancel);
      String refundRequestDate = item.getRefund_request_date();
      // A null request date clears the view; otherwise the date is converted between the same two
      // patterns that CancelItemAdapter uses.
      dateView.setText(refundRequestDate != null
              ? Utils.INSTANCE.addGmtHours(refundRequestDate, this.gmtHours, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
              "en") : null);
      String refundStatus = item.getRefund_status();
      // With a null status, the badge text and colours are left untouched on this bind.
      if (refundStatus != null) {
         ((TextView) itemView.findViewById(R.id.tvBadges)).setText(refundStatus);
         // Locale.ROOT makes the upper-casing independent of the device locale. For example,
         // "initiated" becomes "INITIATED" even under a Turkish locale, where i would otherwise
         // become a dotted capital.
         Locale locale = Locale.ROOT;
         Integer color = this.returnColors.get(refundStatus.toUpperCase(locale));
         // A status missing from a map leaves the badge's current background colour unchanged.
         if (color != null) {
            ((TextView) itemView.findViewById(R.id.tvBadges)).setBackgroundColor(color);
         }
         Integer textColor = this.returnTextColors.get(refundStatus.toUpperCase(locale));
         // The text-colour lookup is independent of the background lookup, so a status may match
         // one map and not the other.
         if (textColor != null) {
            ((TextView) itemView.findViewById(R.id.tvBadges)).setTextColor(textColor.intValue());
         }
      }
      View rootView = itemView.findViewById(R.id.root_order_details);
      // A new action is built per bind and captures the listener as it is now.
      ViewClickBinder.bind(rootView, new RefundItemClick(this.onItemClick, item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RefundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_cancel_order, parent, false));
   }
}
