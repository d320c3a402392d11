/*
 * RecyclerView adapter that lists children from the replaceable children list, showing a numbered
 * label and the name on each row. Each bind wires the add-child button to EditChildAction and the
 * whole row to RemoveChildAction, and both report back to listener with the item and the position
 * captured at bind time.
 */
package app.signup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.signUp.CChildrenData;

import java.util.List;

import app.util.ViewClickBinder;
import kotlin.collections.EmptyList;

public final class ChildrenAdapter extends RecyclerView.Adapter {
   public final ChildActionListener listener;
   /**
    * Starts as an empty list; getItemCount and onBindViewHolder read it, so replacing it takes
    * effect only after the adapter is notified.
    */
   public List<CChildrenData> children;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ChildViewHolder childHolder = (ChildViewHolder) holder;
      CChildrenData item = this.children.get(position);
      // The label is the child string plus position+1, so the first row shows the child text
      // followed by 1.
      View itemView = childHolder.itemView;
      ((TextView) itemView.findViewById(R.id.label))
            .setText(childHolder.itemView.getContext().getString(R.string.child) + (position + 1));
      ((TextView) itemView.findViewById(R.id.tv_child_name)).setText(item.getName());
      View addChildButton = childHolder.itemView.findViewById(R.id.fab_add_child);
      ViewClickBinder.bind(addChildButton, new EditChildAction(this, item, position));
      ViewClickBinder.bind(childHolder.itemView, new RemoveChildAction(this, item, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ChildViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_child_layout, parent, false));
   }

   public ChildrenAdapter(ChildActionListener listener) {
      super();
      this.listener = listener;
      this.children = (List) EmptyList.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return this.children.size();
   }
}
