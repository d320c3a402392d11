/*
 * Plain RecyclerView holder for product rows, with a nested DiffUtil item callback for comparing
 * product lists.
 */
package app.plp.handlers;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.domain.model.home.DataX;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

   /**
    * Two products count as the same item when their ids are equal, and their row is rebound only
    * when the whole objects differ by equals.
    */
   public static final class ProductDiffCallback extends DiffUtil.ItemCallback<DataX> {
        @Override
        public final boolean areContentsTheSame(DataX oldItem, DataX newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(DataX oldItem, DataX newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }


    public ProductViewHolder(View itemView) {
        super(itemView);

    }
}
