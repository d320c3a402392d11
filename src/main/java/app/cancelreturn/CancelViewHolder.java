/*
 * A plain holder for one cancel-order row view; the adapter looks up the child views by id on each
 * bind.
 */
package app.cancelreturn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CancelViewHolder
  extends RecyclerView.ViewHolder {
   public CancelViewHolder(View itemView) {
      super(itemView);
   }
}
