/*
 * Binds each Item to a slider card that shows its image, loaded through Glide, and its title text.
 * The view holder finds the image and title views once when it is created, so each bind only sets
 * the content and a click listener. The listener is built from this adapter and the bound
 * position. The item list and the click callback are fixed when the adapter is constructed.
 */
package app.basket;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Item;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.bag.ListItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VariationSliderAdapter extends RecyclerView.Adapter<VariationSliderAdapter.VariationViewHolder> {
    public final List<Item> items;
    /**
     * Callback that receives a tapped Item. It is supplied as an ItemLinkDispatcherThree, which
     * routes the item by its link type.
     */
    public final Function1<Item, Unit> onItemClick;

    public VariationSliderAdapter(final List<Item> items, final ItemLinkDispatcherThree onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final VariationViewHolder variationViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(variationViewHolder, "holder");
        // Setting the listener on every bind replaces the one left from a recycled holder's
        // previous position, so the captured index matches the row now shown.
        variationViewHolder.itemView.setOnClickListener(new ListItemClickListener(this, n, 2));
        final RequestManager requestManager = Glide.with(variationViewHolder.itemView.getContext());
        final List<Item> items = this.items;
        requestManager.load(items.get(n).getImage()).into(variationViewHolder.image);
        // A null title is passed to setText unchanged, and the text view then shows no text.
        final String title = items.get(n).getTitle();
        variationViewHolder.title.setText(title);
    }

    @Override
    public final VariationViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_slider_variation_2, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new VariationViewHolder(inflate);
    }

    public final class VariationViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;
        public final AppCompatTextView title;

        public VariationViewHolder(final View view) {
            super(view);
            // Both views are found once here and reused on every bind. The casts require the
            // layout's views to have these types, and the assignments are not null-checked.
            this.image = (AppCompatImageView)view.findViewById(R.id.ivProductSliderVariation2);
            this.title = (AppCompatTextView)view.findViewById(R.id.tvName);
        }
    }
}
