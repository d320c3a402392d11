/*
 * Binds a list of CancelResult rows into RecyclerView cards inflated from
 * layout_item_cancel_order, each held by a CancelViewHolder. A caller assigns items, gmtHours and
 * onItemClick before the list binds. Each bound row hides its badge, shows the order id and the
 * cancellation date shifted by gmtHours, and sends taps on its root view through a
 * CancelResultClick to onItemClick.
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
import com.galletra.mandp.domain.model.canceldetails.CancelResult;
import com.galletra.mandp.utils.Utils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CancelItemAdapter
   extends RecyclerView.Adapter {
   /**
    * Hours passed to addGmtHours for each cancellation date; 0 until a caller assigns it.
    */
   public int gmtHours;
   /**
    * When this is null, taps on a row do nothing, because CancelResultClick checks for null before
    * calling it.
    */
   public Function1<? super CancelResult, Unit> onItemClick = null;
   /**
    * Starts as the shared empty list, so getItemCount returns 0 until a caller assigns rows.
    */
   public List<CancelResult> items = EmptyList.INSTANCE;

   public CancelItemAdapter(int kind) {
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CancelResult item = this.items.get(position);
      View itemView = holder.itemView;
      ((TextView) itemView.findViewById(R.id.tvBadges)).setVisibility(View.GONE);
      ((TextView) itemView.findViewById(R.id.tv_order_no)).setText(item.getOrder_id());
      // In Arabic mode the date view is forced left-to-right, so the formatted date is not laid
      // out right-to-left.
      if (AppPreferences.isArabic()) {
         ((TextView) itemView.findViewById(R.id.tv_item_date_cancel)).setTextDirection(View.TEXT_DIRECTION_LTR);
      }
      TextView dateView = (TextView) itemView.findViewById(R.id.tv_item_date_cancel);
      String cancellationDate = item.getCancellation_date();
      // A null date clears the view; otherwise the value is read with the T-separated input
      // pattern and written with the space-separated output pattern, after adding gmtHours.
      dateView.setText(cancellationDate != null
              ? Utils.INSTANCE.addGmtHours(cancellationDate, this.gmtHours, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
              "en") : null);
      View rootView = itemView.findViewById(R.id.root_order_details);
      // A new click action is built on every bind and captures the listener as it is now, so a
      // later change to onItemClick only reaches rows bound after that change.
      ViewClickBinder.bind(rootView, new CancelResultClick(this.onItemClick, item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
      // the layout params.
      return new CancelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_cancel_order, parent, false));
   }
}
