/*
 * RecyclerView adapter that shows cancellation reasons as a radio-style list. Callers set reasons,
 * isEnglish and onReasonClick as plain public fields, and onBindViewHolder reads them on each
 * bind, so a change shows only after the adapter is notified. Each row takes its text from the
 * reason's label in English or Arabic, and its text style and radio icon from isSelected. A tap on
 * the row is bound to a ReasonSelectAction built from the item, this adapter and the bound
 * position.
 */
package app.cancelorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.orderDetails.Label;
import com.galletra.mandp.domain.model.orderDetails.CancellableReason;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewClickBinder;

import java.util.List;

public final class CancelReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {

    /**
     * Starts as Kotlin's shared empty list, so getItemCount returns 0 until a list is assigned.
     */
    public List<CancellableReason> reasons = EmptyList.INSTANCE;
    /**
     * Null until a caller sets it; this class never reads it, but ReasonSelectAction is handed
     * this adapter and can reach it.
     */
    public Function1<? super CancellableReason, Unit> onReasonClick = null;
    public boolean isEnglish;

    public CancelReasonAdapter() {
    }

    public final void onBindViewHolder(ReasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CancellableReason item = this.reasons.get(position);
        boolean isEnglish = this.isEnglish;
        Intrinsics.checkNotNullParameter(item, "item");
        View itemView = holder.itemView;
        TextView reasonView = (TextView) itemView.findViewById(R.id.tv_reason);
        String text;
        if (isEnglish) {
            Label label = item.getLabel();
            // A reason with no label gives null text, and the TextView then shows nothing.
            text = label != null ? label.getEn() : null;
        } else {
            Label label2 = item.getLabel();
            text = label2 != null ? label2.getAr() : null;
        }
        reasonView.setText(text);

        View reasonTextView = itemView.findViewById(R.id.tv_reason);
        Intrinsics.checkNotNullExpressionValue(reasonTextView, "findViewById(...)");
        ((TextView) reasonTextView).setTextAppearance(item.isSelected() ? R.style.ReasonToCancel_Selected : R.style.ReasonToCancel_UnSelected);
        ((ImageView)itemView.findViewById(R.id.iv_reason_status)).setImageResource(item.isSelected() ? R.drawable.ic_radio_button_checked_24 : R.drawable.ic_radio_button_unchecked_24);
        View clickView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(clickView, "itemView");
        // The action captures the position at bind time, so the adapter must be notified when
        // reasons are reordered or removed for a tap to report the right row.
        ViewClickBinder.bind(clickView, new ReasonSelectAction(item, this, position));
    }


    public final ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_reason_to_cancel, parent, false);
        return new ReasonViewHolder(view);
    }

    public final int getItemCount() {
        return this.reasons.size();
    }
}
