/*
 * Binds CTA block items into cards that show an image, a brand line taken from the item title, a
 * subtitle over a gradient and a shop label taken from the CTA value. Each row's click listener is
 * built from a fixed value of 1, this adapter and the bound item. The constructor takes a
 * LinkClickHandler and stores it as the item callback. Each bind sets every view's visibility in
 * both branches, so a recycled row keeps no visibility from the item it showed before.
 */
package app.basket;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BagActionClickListener;
import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.CtaX;
import com.galletra.mandp.data.model.home.Item;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Binds CTA block items. Views are switched to VISIBLE when their field is present and hidden
 * otherwise.
 */
public final class CtaBlockAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cta_block, parent, false);
        Intrinsics.checkNotNull(view);
        return new CtaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CtaViewHolder ctaBlockVh = (CtaViewHolder) holder;
        Intrinsics.checkNotNullParameter(ctaBlockVh, "holder");

        Item item = this.items.get(position);

        // A new listener is made on each bind so that it carries the item at the current position,
        // not the item the recycled view showed before.
        ctaBlockVh.itemView
                .setOnClickListener
                        (new BagActionClickListener
                                (1, CtaBlockAdapter.this, item));
        Glide.with
                (ctaBlockVh.itemView
                        .getContext())
                .load(item.getImage())
                .into(ctaBlockVh.image);

        // The subtitle controls two views: the gradient image and the title text show or hide
        // together. For example, a null subtitle hides both while the brand can still show.
        String text = item.getSubtitle();

        if (text != null) {
          ctaBlockVh.gradient.setVisibility(View.VISIBLE);
          ctaBlockVh.title.setVisibility(View.VISIBLE);
          ctaBlockVh.title.setText(text);
        } else {
          ctaBlockVh.gradient.setVisibility(View.GONE);
          ctaBlockVh.title.setVisibility(View.GONE);
        }

        // The variable is reused from here on and now holds the item title, which feeds the brand
        // view, not the title view.
        text = item.getTitle();

        if (text != null) {
          ctaBlockVh.brand.setVisibility(View.VISIBLE);
          ctaBlockVh.brand.setText(text);
        } else {
          ctaBlockVh.brand.setVisibility(View.GONE);
        }

        CtaX cta = item.getCta();

        // The shop label needs both a CTA and a non-null CTA value; otherwise it is hidden.
        if (cta != null) {
            text = cta.getValue();

            if (text != null) {
              ctaBlockVh.shop.setVisibility(View.VISIBLE);
              ctaBlockVh.shop.setText(text);
            } else {
              ctaBlockVh.shop.setVisibility(View.GONE);
            }
        } else {
            ctaBlockVh.shop.setVisibility(View.GONE);
        }
    }

    public CtaBlockAdapter(List
    <Item> items, LinkClickHandler onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final List<Item> items;

    public final Function1<Item, Unit> onItemClick;

    public final class CtaViewHolder
    extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public final AppCompatTextView brand;

        public final AppCompatTextView title;

        public final AppCompatTextView shop;

        public final AppCompatImageView gradient;

        /**
         * Views are looked up once per holder and cached in the fields. The casts require each id
         * in the layout to be the matching image or text widget type.
         */
        public CtaViewHolder(View itemView) {
            super(itemView);
            this.image =
                    (AppCompatImageView) itemView.findViewById(R.id.ivImage);
            this.brand =
                    (AppCompatTextView) itemView.findViewById(R.id.tvBrand);
            this.title =
                    (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
            this.shop =
                    (AppCompatTextView) itemView.findViewById(R.id.tvShop);
            this.gradient = (AppCompatImageView) itemView.findViewById(R.id.ivImageGradient);
        }
    }
}
