/*
 * Shows a list of quantity choices as RecyclerView rows, with one number per entry styled by that
 * entry's selected flag. Each bind attaches a QuantitySelectAction to the row. That action
 * rewrites the selection flags in the shared quantities list, notifies this adapter and passes the
 * chosen entry to selectionListener. The constructor stores the list reference as given, so edits
 * made to it through either reference show up on the next bind.
 */
package app.cancelorder;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.Quantity;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityAdapter extends RecyclerView.Adapter<QuantityViewHolder> {
    public final List<Quantity> quantities;
    /**
     * An optional callback for a newly selected quantity. When it is null, selections still update
     * the list but nothing is told.
     */
    public Function1<? super Quantity, Unit> selectionListener;

    public QuantityAdapter(ArrayList<Quantity> items) {
        this.quantities = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public QuantityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuantityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_quantity, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(QuantityViewHolder holder, int i) {
        Quantity quantity = this.quantities.get(i);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_quantity_no)).setText(String.valueOf(quantity.getQuantity()));
        View quantityView = view.findViewById(R.id.tv_quantity_no);
        ((TextView) quantityView).setTextAppearance(quantity.isSelected() ? R.style.Quantity_Selected : R.style.Quantity_UnSelected);
        holder.itemView.setBackgroundColor(quantity.isSelected() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.white_smoke) : ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        View itemView = holder.itemView;
        // The action captures this entry and index i as of this bind. The selection pass uses that
        // index to decide which single entry stays selected.
        ViewClickBinder.bind(itemView, new QuantitySelectAction(quantity, this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.quantities.size();
    }
}
