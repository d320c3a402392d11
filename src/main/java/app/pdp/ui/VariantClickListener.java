/*
 * Handles a tap on one colour swatch. It reports the variant's product id and colour to the
 * adapter's callback, then makes that variant the only selected one in the adapter's list. Finally
 * it rebinds every row so the check mark moves.
 */
package app.pdp.ui;

import android.view.View;

import com.galletra.mandp.domain.model.pdp.Variants;

public final class VariantClickListener implements View.OnClickListener {
    public final ColorVariantAdapter adapter;
    public final Variants variant;
    public final int position;
    public final ColorVariantAdapter.ColorVariantViewHolder holder;

    public VariantClickListener(ColorVariantAdapter adapter, Variants item, int i, ColorVariantAdapter.ColorVariantViewHolder holder) {
        this.adapter = adapter;
        this.variant = item;
        this.position = i;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorVariantAdapter colorVariantAdapter = this.adapter;
        Variants variants = this.variant;
        int i = this.position;
        ColorVariantAdapter.ColorVariantViewHolder holder = this.holder;
        if (colorVariantAdapter.variants.size() >= 1) {
            String product_id = variants.getProduct_id();
            // The callback fires only when both the product id and the colour are non-null; the
            // selection still moves when either one is missing.
            if (product_id != null) {
                String color = variants.getColor();
                if (color != null) {
                    colorVariantAdapter.colorClickListener.invoke(product_id, color);
                }
            }
        }
        // Deselect every other variant
        int index = 0;
        for (Object obj : colorVariantAdapter.variants) {
            int next = index + 1;
            Variants other = (Variants) obj;
            // The index, not the object, decides which entry keeps its flag. For example, tapping
            // position 1 of three sets entries 0 and 2 to false, and this variant is set to true
            // after the loop.
            if (i != index) {
                other.set_selected(Boolean.FALSE);
            }
            index = next;
        }
        variants.set_selected(Boolean.TRUE);
        holder.getAbsoluteAdapterPosition();
        // A full rebind is used because the row that held the previous selection is not tracked.
        colorVariantAdapter.notifyDataSetChanged();
    }
}
