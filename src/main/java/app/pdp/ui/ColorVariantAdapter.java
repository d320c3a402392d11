/*
 * Shows a product's colour variants as tappable swatches, each with its image and a check mark on
 * the selected one. Selection is read from each variant's is_selected flag at bind time. A tap
 * goes to VariantClickListener, which reports the product id and colour through
 * colorClickListener, moves the selected flag to the tapped variant and asks for a full rebind.
 */
package app.pdp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.Variants;
import com.galletra.mandp.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorVariantAdapter extends RecyclerView.Adapter<ColorVariantAdapter.ColorVariantViewHolder> {
    /**
     * Receives the product id first and the colour second, and only when a tapped variant has both
     * values.
     */
    public final Function2<String, String, Unit> colorClickListener;
    public final List<Variants> variants;

    public ColorVariantAdapter(ArrayList<Variants> list, Function2<String, String, Unit> function2) {
        this.variants = list;
        this.colorClickListener = function2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ColorVariantViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plp_color, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ColorVariantViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ColorVariantViewHolder holder, final int i) {
        final Variants variants = this.variants.get(i);
        Context context = holder.itemView.getContext();
        // A lone variant is always shown as selected
        if (Intrinsics.areEqual(variants.is_selected(), Boolean.TRUE) || this.variants.size() == 1) {
            holder.colorSwatch.setImageResource(R.drawable.ic_baseline_check_24);
            holder.colorSwatch.getBackground().setTint(androidx.core.content.ContextCompat.getColor(context, R.color.neutral_black));
            holder.getAbsoluteAdapterPosition();
        } else {
            // Resource 0 clears the check image and the grey tint replaces the black one, so a
            // recycled swatch that was showing as selected loses both marks.
            holder.colorSwatch.setImageResource(0);
            holder.colorSwatch.getBackground().setTint(androidx.core.content.ContextCompat.getColor(context, R.color.grey_90));
        }
        // A new listener is attached on each bind, holding this variant, its index as of this
        // bind, and the holder.
        holder.itemView.setOnClickListener(new VariantClickListener(this, variants, i, holder));
        ImageView ivMainColor = holder.ivMainColor;
        ExtensionsKt.loadImage(ivMainColor, variants.getImage_link());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.variants.size();
    }

    /**
     * Looks up the swatch and main image views once per holder, so each bind reuses them instead
     * of searching the view tree.
     */
    public final class ColorVariantViewHolder extends RecyclerView.ViewHolder {
        public final ImageView colorSwatch;
        public final ImageView ivMainColor;

        public ColorVariantViewHolder(View view) {
            super(view);
            this.colorSwatch = (ImageView) view.findViewById(R.id.ivColor);
            this.ivMainColor = (ImageView) view.findViewById(R.id.ivMainColor);
        }
    }
}
