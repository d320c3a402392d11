/*
 * Binds product models into cards with an image, name, sale price, struck-through list price,
 * favourite icon and one corner label. The card click uses a listener built from a fixed value of
 * 1, this adapter and the product. The favourite icon uses ItemClickListener in mode 0, which
 * reads the favourite callback and the products list held here and redraws the row. The label
 * shows a discount rate with the off suffix when one exists and otherwise may show the first
 * badge, so most of the bind work decides that label's text, colors and visibility.
 */
package app.basket;

import kotlin.text.StringsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.bag.ActionClickListener;
import app.di.AppPreferences;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.CImage;
import com.galletra.mandp.domain.model.home.CPrice;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.utils.ExtensionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class ProductAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        Intrinsics.checkNotNull(view);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder
            (RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productVh = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productVh, "holder");

        // Both listeners are rebuilt on each bind with the current position and model, because a
        // recycled holder would otherwise keep the data of an earlier row.
        DataX model = this.products.get(position);

        productVh
                .itemView
                .setOnClickListener
                        (new ActionClickListener
                                (1, this, model));

        // Mode 0 makes the listener treat the model as a product and this adapter as its owner.
        // The position lets it redraw only this row after a favourite toggle.
        ItemClickListener clickListener = new ItemClickListener(model, ProductAdapter.this, position, 0);

        productVh.favourite
                .setOnClickListener(clickListener);

        int favIcon;

        // The icon is filled only when the model flag is exactly true. A null or false flag shows
        // the outline.
        if (Intrinsics.areEqual(model.isFavorite(), true)) {
            favIcon = R.drawable.ic_baseline_favorite_border_11_filled;
        } else {
            favIcon = R.drawable.ic_baseline_favorite_border_11;
        }

        productVh.favourite
                .setImageResource(favIcon);

        // The stored wishlist is a comma-separated id string. It can fill the icon even when the
        // model flag is false, but it never switches the icon back to the outline. For example,
        // stored ids a,b,c and product id b give a filled icon. A null string gives an empty list
        // and changes nothing.
        String fav = AppPreferences.getWishlistIds();

        List wishlistIds = (List) (fav != null ? StringsKt.split(fav, new String[]{","}, false, 0) : new ArrayList());

        // Membership is checked with the product id, while the favourite toggle checks the model
        // id.
        if (CollectionsKt
                .contains(wishlistIds, model.getProduct_id())) {
            favIcon = R.drawable.ic_baseline_favorite_border_11_filled;
            productVh.favourite
                    .setImageResource(favIcon);
        }
        RequestManager requestManager = Glide.with(productVh
                .itemView
                .getContext());

        String imageUrl = null;

        List<CImage> images = model.getC_images();

        // Only the first image is used. A null or empty list loads null.
        CImage image = images != null && !images.isEmpty() ? images.get(0) : null;

        if (image != null) {
            imageUrl = image.getUrl();
        }

        requestManager.load(imageUrl)
                .into(productVh.image);

        productVh
                .name
                .setText(model.getName());

        CPrice cPrice = model.getC_price();

        // When the price object is missing, the sale price view gets null and shows no text.
        String salePrice = cPrice != null ? cPrice.getSale_price() : null;

        productVh.price
                .setText(salePrice);

        cPrice = model.getC_price();

        String listPrice = cPrice != null ? cPrice.getList_price() : null;

        // The list price view shows only for a non-empty string: null or an empty string hides it,
        // and any longer value is shown with a strike-through.
        boolean noListPrice = true;

        AppCompatTextView actualPrice;

        if (listPrice != null && listPrice.length() != 0) {
            noListPrice = false;
        }

        if (noListPrice) {                      //hide if no value
            productVh
                    .actualPrice
                    .setVisibility(View.GONE);
        } else {                                //show if has value
            productVh
                    .actualPrice
                    .setVisibility(View.VISIBLE);
            actualPrice = productVh
                    .actualPrice;
            // The list price text is set first, then the strike-through extension is applied to
            // the same view.
            cPrice = model.getC_price();
            actualPrice.setText(cPrice != null ? cPrice.getList_price() : null);
            ExtensionsKt.strikeThrough(productVh
                    .actualPrice);
        }
        // Before each decision the label is reset to hidden with a yellow background and black
        // text, because a recycled row may still carry the green style and visibility of a
        // new-arrival badge.
        productVh

                .discount
                .setVisibility(View.GONE);

        productVh
                .discount
                .setBackgroundColor
                        (productVh
                                .itemView
                                .getContext()
                                .getColor(R.color.yellow));

        productVh
                .discount
                .setTextColor
                        (productVh
                                .itemView
                                .getContext()
                                .getColor(R.color.neutral_black));

        cPrice = model.getC_price();

        String discountRate;
        if (cPrice != null) {
            discountRate = cPrice.getDiscountRate();
        } else {
            discountRate = null;
        }

        // With no discount rate the label falls back to the badges. A null or empty badge list
        // returns early, and the label stays hidden.
        if (discountRate == null || discountRate.length() == 0) {
            // no discount rate: show the first badge instead
            List<String> badges = model.getC_badges();

            if (badges == null || badges.isEmpty()) {
                return;
            }

            List<String> productBadges = model.getC_badges();

            if (productBadges != null) {
                // Only the first badge is looked at. A null first badge leaves the label hidden.
                String badge = productBadges.get(0);
                if (badge != null) {
                    productVh
                            .discount
                            .setVisibility(View.VISIBLE);
                    // The badge is lowercased with the default locale before matching, so any
                    // casing of the listed words matches. Display text is uppercased with the
                    // English locale.
                    String lowerBadge = badge.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerBadge, "this as java.lang.String).toLowerCase()");
                    // The lowercased badge is matched first by hash and then by equals, so any
                    // string that does not match reaches the code after the switch.
                    switch (lowerBadge.hashCode()) {
                        case 3522631:
                            // A sale badge shows its own text in English upper case and keeps the
                            // yellow style.
                            if (lowerBadge.equals("sale")) {
                                productVh.discount.setText(badge.toUpperCase(Locale.ENGLISH));
                                CPrice badgePrice = model.getC_price();
                                if (badgePrice != null) {
                                    String badgeRate =
                                            badgePrice.getDiscountRate();
                                    if (badgeRate != null && badgeRate.length() != 0) {
                                        productVh
                                                .discount
                                                .setText
                                                        (new StringBuilder()
                                                                .append
                                                                        (badgePrice.getDiscountRate())
                                                                .append
                                                                        (productVh
                                                                                .itemView
                                                                                .getContext()
                                                                                .getString(R.string._off))
                                                                .toString());
                                    }
                                }
                                // Returning here skips the code after the switch, so the sale
                                // label stays visible.
                                return;
                            }
                            break;

                        case 108960:
                        case -623757211:
                            // Either listed new-arrival string replaces the badge with the
                            // localized new-arrivals text in English upper case, on a green
                            // background with white text, and then returns.
                            if (lowerBadge.equals("new") || lowerBadge
                                    .equals("الجديد")) {
                                String newArrivals = productVh.itemView.getContext().getString(R.string.new_arrivals);
                                Locale english = Locale.ENGLISH;
                                Intrinsics.checkNotNullExpressionValue(english,
                                        "ENGLISH");
                                String upperText = newArrivals.toUpperCase(english);
                                Intrinsics.checkNotNullExpressionValue(upperText,
                                        "this as java.lang.String).toUpperCase(locale)");
                                productVh
                                        .discount
                                        .setText(upperText);
                                productVh
                                        .discount
                                        .setBackgroundColor
                                                (productVh
                                                        .itemView
                                                        .getContext()
                                                        .getColor(R.color.green_success));
                                productVh
                                        .discount
                                        .setTextColor
                                                (productVh
                                                        .itemView
                                                        .getContext()
                                                        .getColor(R.color.white));
                                return;
                            }
                            break;

                        default:
                            break;
                    }

                    Locale english = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(english,
                            "ENGLISH");
                    String upperBadge = badge.toUpperCase(english);
                    Intrinsics.checkNotNullExpressionValue(upperBadge,
                            "this as java.lang.String).toUpperCase(locale)");

                    productVh
                            .discount
                            .setText(upperBadge);
                    productVh
                            .discount
                            .setVisibility(View.GONE);
                }
            }
        } else {
            cPrice = model.getC_price();

            if (cPrice == null) {
                return;
            }

            String rate = cPrice.getDiscountRate();

            if (rate == null || rate.length() == 0) {
                return;
            }

            // With a rate present the label shows it followed by the _off string resource. For
            // example, a rate of 20% is directly followed by that suffix.
            productVh.discount
                    .setVisibility(View.VISIBLE);

            productVh.discount
                    .setText(new
                            StringBuilder()
                            .append(cPrice.getDiscountRate())
                            .append
                                    (productVh.itemView
                                            .getContext()
                                            .getString(R.string._off))
                            .toString());
        }
    }

    /**
     * The products list must not be null, and the check reports it under the name mList. The list
     * is kept by reference, so flags changed by the favourite toggle show up on the next bind.
     */
    public ProductAdapter(List<DataX> products, Function1
            onItemClick, Function1 onFavoriteClick) {
        super();
        Intrinsics.checkNotNullParameter(products, "mList");
        this.products = products;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    public final Function1<DataX, Unit> onItemClick;

    public final Function1<DataX, Unit> onFavoriteClick;

    public final List<DataX> products;

    public final class ProductViewHolder
    extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public final AppCompatTextView name;

        public final AppCompatTextView price;

        public final AppCompatTextView actualPrice;

        public final AppCompatTextView discount;

        public final AppCompatImageView favourite;

        /**
         * Views are looked up once and cached. Each id must exist in the product layout with the
         * widget type it is cast to.
         */
        public
        ProductViewHolder
        (View itemView) {
            super(itemView);
            this.image =
                    (AppCompatImageView) itemView
                            .findViewById(R.id.ivProduct);
            this.name =
                    (AppCompatTextView) itemView
                            .findViewById(R.id.tvName);
            this.price =
                    (AppCompatTextView) itemView
                            .findViewById(R.id.tvPrice);
            this.actualPrice =
                    (AppCompatTextView) itemView
                            .findViewById(R.id.tvActualPrice);
            this.discount =
                    (AppCompatTextView) itemView
                            .findViewById(R.id.tvDiscount);
            this.favourite =
                    (AppCompatImageView) itemView
                            .findViewById(R.id.ivProductFavourite);
        }
    }
}
