/*
 * Shows Value entries as colour swatches in a RecyclerView. Each bind tints the ivMainColor
 * background from the entry's hex value. The ivColor overlay shows selection: a dark tint with a
 * check icon when selected, or a grey tint and no image when not. Clicks go to an
 * ItemClickListener built from the entry, this adapter, the position and the constant 2. The
 * holder caches no views, so every bind looks them up again with findViewById.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.Value;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import app.basket.ItemClickListener;

public final class ColorFilterAdapter extends RecyclerView.Adapter<ColorFilterAdapter.ColorViewHolder> {
    public final List<Value> colors;

    public ColorFilterAdapter(ArrayList<Value> colors) {
        this.colors = colors;
    }

    @Override
    public final ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plp_filter_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ColorViewHolder holder, int position) {
        Value colorModel = colors.get(position);
        Context context = holder.itemView.getContext();

        if (colorModel.is_selected()) {
            ((ImageView) holder.itemView.findViewById(R.id.ivColor)).getBackground()
                    .setTint(ContextCompat.getColor(context, R.color.neutral_black));

            String hexValue = colorModel.getHex_value();
            // This is a case-sensitive substring test. "#ffffff" contains "#f" and gets the black
            // check drawable, while "#000000", "#FFFFFF" or a null hex value gets the other check
            // drawable.
            boolean isWhiteColor = hexValue != null && StringsKt.contains(hexValue, "#f", false);
            ((ImageView) holder.itemView.findViewById(R.id.ivColor))
                    .setImageResource(isWhiteColor ? R.drawable.ic_baseline_check_24_black : R.drawable.ic_baseline_check_24);
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.ivColor)).getBackground()
                    .setTint(ContextCompat.getColor(context, R.color.grey_90));
            ((ImageView) holder.itemView.findViewById(R.id.ivColor)).setImageResource(0);
        }

        // The listener is rebuilt on each bind, so a recycled view reports the entry and position
        // it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(colorModel, this, position, 2));

        // Color.parseColor throws on a null or malformed hex string. The catch then tints the
        // swatch with the fixed "#fff000" literal, so a recycled view never keeps the previous
        // row's colour.
        try {
            ((ImageView) holder.itemView.findViewById(R.id.ivMainColor)).getBackground()
                    .setTint(Color.parseColor(colorModel.getHex_value()));
        } catch (Exception e) {
            ((ImageView) holder.itemView.findViewById(R.id.ivMainColor)).getBackground()
                    .setTint(Color.parseColor("#fff000"));
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(View view) {
            super(view);
        }
    }
}
