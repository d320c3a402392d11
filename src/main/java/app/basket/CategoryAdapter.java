/*
 * Shows home category items as cards, each with a title and an image loaded by Glide. Every row
 * gets a click listener built from this adapter, the bound position and a fixed value of 1. The
 * constructor keeps the items list and the click callback as given, and this adapter only reads
 * the list.
 */
package app.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bag.ListItemClickListener;
import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Item;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {
        View view =
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_card, parent, false);
        Intrinsics.checkNotNull(view);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder
            (RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryVh = (CategoryViewHolder) holder;
        // The position must index the items list, because the item is read twice: once for the
        // title and once for the image URL.
        Intrinsics.checkNotNullParameter(categoryVh, "holder");
        categoryVh.itemView
                .setOnClickListener
                        (new ListItemClickListener
                                (CategoryAdapter.this, position, 1));
        String title = ((Item) this.items.get(position)).getTitle();
        categoryVh.title.setText(title);
        Glide.with
                (categoryVh.itemView
                        .getContext())
                .load(((Item) this.items.get(position))
                        .getImage())
                .into((ImageView) categoryVh.itemView
                        .findViewById(R.id.ivImage));
    }

    public CategoryAdapter(List<Item> items, ItemLinkDispatcher
            onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final List<Item> items;

    public final Function1<Item, Unit> onItemClick;

    public final class CategoryViewHolder
    extends RecyclerView.ViewHolder {
        public final TextView title;

        /**
         * The image view is looked up only to check that it exists. At bind time the image is
         * found again by id, while the title view is cached in the title field.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            View view = itemView
                    .findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(view,
                    "findViewById(...)");
            view = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue
                    (view, "findViewById(...)");
            this.title = (TextView) view;
        }
    }
}
