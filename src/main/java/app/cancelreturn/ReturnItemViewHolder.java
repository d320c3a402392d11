/*
 * A plain RecyclerView holder for one return item view; it keeps no state of its own.
 */
package app.cancelreturn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReturnItemViewHolder
   extends RecyclerView.ViewHolder {
   public ReturnItemViewHolder(View itemView) {
      super(itemView);
   }
}
