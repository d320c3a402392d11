/*
 * Binds a list of call-out messages into a RecyclerView. Each message gets its own inflated row,
 * and the row's text view shows that message's string.
 */
package app.pdp.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.CAllPDPCallOutMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter that shows the call-out messages of a product.
 */
public final class CallOutAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference as passed in, so both the item count and binding read whatever the list
     * holds at that moment.
     */
    public final List<CAllPDPCallOutMessage> items;

    public CallOutAdapter(List<CAllPDPCallOutMessage> list) {
        this.items = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still takes its layout params from the parent.
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdp_calloutmessage, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new CallOutViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CallOutViewHolder instances.
        CallOutViewHolder holder = (CallOutViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CAllPDPCallOutMessage messageObj = this.items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_callout_message)).setText(messageObj.getMessage());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class CallOutViewHolder extends RecyclerView.ViewHolder {
        public CallOutViewHolder(View view) {
            super(view);
        }
    }
}
