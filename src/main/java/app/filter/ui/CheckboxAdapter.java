/*
 * Binds a list of Value options to a RecyclerView as checkboxes. Each row inflates
 * item_plp_checkbox and shows the option's label and is_selected state. Clicks go to an
 * OptionClickListener built from the item, this adapter, the row position, the holder and the
 * constant 1.
 */
package app.filter.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.Value;

import java.util.ArrayList;
import java.util.List;

import app.pdp.ui.OptionClickListener;

public final class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.CheckboxViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so changes made to these Value objects appear on
     * the next rebind.
     */
    public final List<Value> items;

    public CheckboxAdapter(ArrayList<Value> items) {
        this.items = items;
    }

    @Override
    public final CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plp_checkbox, parent, false);
        return new CheckboxViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CheckboxViewHolder holder, int position) {
        Value item = items.get(position);
        holder.itemView.getContext();
        holder.checkBox.setChecked(item.is_selected());
        holder.checkBox.setText(item.getLabel());
        // A new listener is attached on every bind, so a recycled holder never keeps the item or
        // position of the row it showed before.
        holder.checkBox.setOnClickListener(new OptionClickListener(item, this, position, holder, 1));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox checkBox;

        public CheckboxViewHolder(View view) {
            super(view);
            checkBox = (AppCompatCheckBox) view.findViewById(R.id.tvCheckBox);
        }
    }
}
