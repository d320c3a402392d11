/*
 * Renders product messages as coloured badge rows, taking each row's text from the message and its
 * background from the message's hex colour string. When that string cannot be parsed, the row
 * falls back to a neutral black from resources and the exception is logged. This way one bad
 * colour does not stop the rest of the binding.
 */
package app.pdp.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.PdpMessage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {
    /**
     * Both the row count and each bind read this list directly, so changes to it need an adapter
     * notification before they appear.
     */
    public final List<PdpMessage> messages;

    public BadgeAdapter(List<PdpMessage> messages) {
        this.messages = messages;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BadgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pdp_badges, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new BadgeViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BadgeViewHolder holder, int i) {
        PdpMessage pdpMessage = this.messages.get(i);
        ((TextView) holder.itemView.findViewById(R.id.tvBadges)).setText(pdpMessage.getMessage());
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so a value like
            // "#FF5722" parses, while an empty or malformed string throws and lands in the catch
            // below.
            int parseColor = Color.parseColor(pdpMessage.getColor_hex());
            ((TextView) holder.itemView.findViewById(R.id.tvBadges)).setBackgroundColor(parseColor);
        } catch (Exception e) {
            // Invalid or missing colour falls back to black
            ((TextView) holder.itemView.findViewById(R.id.tvBadges)).setBackgroundColor(((TextView) holder.itemView.findViewById(R.id.tvBadges)).getContext().getColor(R.color.neutral_black));
            // The stack trace only goes to the log; the row still shows the fallback colour.
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.messages.size();
    }

    public final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public BadgeViewHolder(View view) {
            super(view);
        }
    }
}
