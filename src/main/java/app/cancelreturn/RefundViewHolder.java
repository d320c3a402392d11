/*
 * A plain holder for one refund row view; RefundAdapter looks up the child views by id on each
 * bind.
 */
package app.cancelreturn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RefundViewHolder
  extends RecyclerView.ViewHolder {
   public RefundViewHolder(View itemView) {
      super(itemView);
   }
}
