/*
 * Plain row holder; ChildrenAdapter looks up the row's views on each bind.
 */
package app.signup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildViewHolder extends RecyclerView.ViewHolder {
   public ChildViewHolder(View view) {
      super(view);
   }
}
