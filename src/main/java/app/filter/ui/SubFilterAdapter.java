/*
 * Lists filter Value entries, each with a name, an optional hit count and a tick icon that
 * reflects is_selected. Every row gets a FilterClickListener that changes the selection. The
 * singleSelect flag is fixed at construction and decides whether that listener leaves only the
 * tapped entry selected or toggles entries independently. setAllSelected sets every entry at once.
 */
package app.filter.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.Value;

import java.util.ArrayList;
import java.util.List;

public final class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.SubFilterViewHolder> {
    public final List<Value> items;
    public final boolean singleSelect;
    /**
     * FilterClickListener writes this in single-select mode. It is -1 until a row is tapped, and
     * setAllSelected does not reset it.
     */
    public int selectedPosition;

    public SubFilterAdapter(ArrayList<Value> items, boolean singleSelect) {
        this.items = items;
        this.singleSelect = singleSelect;
        selectedPosition = -1;
    }

    @Override
    public final SubFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_filter, parent, false);
        return new SubFilterViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(SubFilterViewHolder holder, int position) {
        Value item = items.get(position);
        Context context = holder.itemView.getContext();

        String description = item.getDescription();
        // A non-empty description is shown. Otherwise the label is shown, and String.valueOf turns
        // a null label into the text "null".
        String filterName = description == null || description.length() == 0
                ? String.valueOf(item.getLabel())
                : item.getDescription();

        holder.nameText.setText(filterName);
        Number hitCount = item.getHit_count();
        if (hitCount != null) {
            hitCount.intValue();
            // The hit_count string resource serves as a format pattern, with the Number as its
            // only argument. A null count clears the text, so a recycled row shows no stale value.
            holder.hitCountText.setText(
                    String.format(context.getString(R.string.hit_count), item.getHit_count()));
        } else {
            holder.hitCountText.setText("");
        }

        // INVISIBLE, unlike GONE, keeps the tick's space in the layout when the row is not
        // selected.
        if (item.is_selected()) holder.tickIcon.setVisibility(View.VISIBLE);
        else holder.tickIcon.setVisibility(View.INVISIBLE);

        holder.itemView.setOnClickListener(new FilterClickListener(this, holder, item));
    }

    /**
     * Sets every entry's flag in place and rebinds the range from 0 to the list size. On an empty
     * list that range covers zero items.
     */
    public final void setAllSelected(boolean isSelected) {
        for (Value value : items) {
            value.set_selected(isSelected);
        }
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SubFilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView tickIcon;
        public final AppCompatTextView nameText;
        public final AppCompatTextView hitCountText;

        public SubFilterViewHolder(View view) {
            super(view);
            tickIcon = (ImageView) view.findViewById(R.id.ivTick);
            nameText = (AppCompatTextView) view.findViewById(R.id.tvFilterName);
            hitCountText = (AppCompatTextView) view.findViewById(R.id.tvTextEnd);
        }
    }
}
