/*
 * Binds product cards for a list of products, showing an image, name, sale price, a struck-through
 * list price when one exists, a favourite icon and one label in the discount view. A tap on the
 * card goes to a BasketSheetClickHandler built with this adapter and the product. A tap on the
 * heart goes to FavouriteClickListener with the product and its index. The label shows at most one
 * thing, chosen from the first badge or, when there are no badges, from the price's discount rate.
 * Every path starts from a hidden label with a yellow background and black text.
 */
package app.pdp.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.CImage;
import com.galletra.mandp.domain.model.home.CPrice;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.utils.ExtensionsKt;

import java.util.List;
import java.util.Locale;

import app.callbacks.BasketSheetClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCardAdapter extends RecyclerView.Adapter<ProductCardAdapter.ProductCardViewHolder> {
    public final Function1<DataX, Unit> favouriteClickListener;
    public final Function1<DataX, Unit> productClickListener;
    public final List<DataX> products;

    public ProductCardAdapter(List<DataX> products, Function1<? super DataX, Unit> productClickListener, Function1<? super DataX, Unit> favouriteClickListener) {
        this.products = products;
        this.productClickListener = (Function1<DataX, Unit>) productClickListener;
        this.favouriteClickListener = (Function1<DataX, Unit>) favouriteClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ProductCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_available_sets_product, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ProductCardViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ProductCardViewHolder holder, int i) {
        DataX dataX = this.products.get(i);
        holder.itemView.setOnClickListener(new BasketSheetClickHandler(2, this, dataX));
        holder.favourite.setOnClickListener(new FavouriteClickListener(dataX, this, i));
        // Only Boolean.TRUE gives the filled heart; false and null both show the outline.
        holder.favourite.setImageResource(Intrinsics.areEqual(dataX.isFavorite(), Boolean.TRUE) ? R.drawable.ic_baseline_favorite_border_11_filled : R.drawable.ic_baseline_favorite_border_11);
        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(holder.itemView.getContext());
        List<CImage> c_images = dataX.getC_images();
        // Uses the first image when the list is non-empty; a null or empty list passes null to
        // Glide for this card.
        CImage image = c_images != null && !c_images.isEmpty() ? c_images.get(0) : null;
        glide.load(image != null ? image.getUrl() : null).into(holder.image);
        holder.name.setText(dataX.getName());
        // Sale and list prices are shown exactly as the strings held in the price object, with no
        // formatting here.
        holder.price.setText(dataX.getC_price() != null ? dataX.getC_price().getSale_price() : null);
        String list_price = dataX.getC_price() != null ? dataX.getC_price().getList_price() : null;
        // Starts true and turns false only when the badge list is non-null and has at least one
        // entry.
        boolean noBadges = true;
        // A null or empty list price hides the old-price view. Otherwise it is shown with a
        // strike-through, for example a list price of "1299" next to a sale price of "999".
        if (list_price == null || list_price.length() == 0) {
            holder.actualPrice.setVisibility(View.GONE);
        } else {
            holder.actualPrice.setVisibility(View.VISIBLE);
            holder.actualPrice.setText(dataX.getC_price() != null ? dataX.getC_price().getList_price() : null);
            AppCompatTextView actualPrice = holder.actualPrice;
            ExtensionsKt.strikeThrough(actualPrice);
        }
        // The label is reset on every bind because the branches below only change what they need.
        // Without this, a recycled holder could still carry a green "new" label or a visible
        // discount from the card it showed before.
        holder.discount.setVisibility(View.GONE);
        holder.discount.setBackgroundColor(holder.itemView.getContext().getColor(R.color.yellow));
        holder.discount.setTextColor(holder.itemView.getContext().getColor(R.color.neutral_black));
        List<String> c_badges = dataX.getC_badges();
        if (c_badges != null && !c_badges.isEmpty()) {
            noBadges = false;
        }
        if (noBadges) {
            // Without badges, the discount rate is shown when there is one
            if (dataX.getC_price() != null) {
                CPrice c_price = dataX.getC_price();
                String discountRate = c_price.getDiscountRate();
                // Example: a rate of "20%" makes the label "20%" followed by the _off string. A
                // null or empty rate, like a null price, leaves the label hidden.
                if (!(discountRate == null || discountRate.length() == 0)) {
                    holder.discount.setVisibility(View.VISIBLE);
                    AppCompatTextView discount = holder.discount;
                    StringBuilder sb = new StringBuilder();
                    CPrice price = dataX.getC_price();
                    sb.append(price.getDiscountRate());
                    sb.append(holder.itemView.getContext().getString(R.string._off));
                    discount.setText(sb.toString());
                    return;
                }
                return;
            }
            return;
        }
        // The first badge decides the label
        String str = dataX.getC_badges().get(0);
        boolean noDiscount = false;
        // A null first badge keeps the label hidden, and later badges are never checked.
        if (str != null) {
            holder.discount.setVisibility(View.VISIBLE);
            // The match ignores case, so "New", "NEW" and "new" all take the next branch.
            String lowerCase = str.toLowerCase();
            if (Intrinsics.areEqual(lowerCase, "new")) {
                // The new-arrivals string is upper-cased with the English locale and drawn in
                // white on the success green.
                String newArrivals = holder.itemView.getContext().getString(R.string.new_arrivals);
                Locale locale = Locale.ENGLISH;
                String upperCase = newArrivals.toUpperCase(locale);
                holder.discount.setText(upperCase);
                holder.discount.setBackgroundColor(holder.itemView.getContext().getColor(R.color.green_success));
                holder.discount.setTextColor(holder.itemView.getContext().getColor(R.color.white));
                return;
            }
            // Any badge other than new or sale is shown as its own text in upper case on the
            // default yellow, so "Bestseller" becomes "BESTSELLER".
            if (!Intrinsics.areEqual(lowerCase, "sale")) {
                Locale locale = Locale.ENGLISH;
                String upperCase = str.toUpperCase(locale);
                holder.discount.setText(upperCase);
                return;
            }
            // A "sale" badge shows the rate plus _off. It shows SALE when the price is missing
            // or the rate is null or empty.
            holder.discount.setText(str.toUpperCase(Locale.ENGLISH));
            if (dataX.getC_price() != null) {
                CPrice price = dataX.getC_price();
                String discountRate = price.getDiscountRate();
                if (discountRate == null || discountRate.length() == 0) {
                    noDiscount = true;
                }
                if (!noDiscount) {
                    // Example: a badge of "Sale" with a rate of "30%" ends as "30%" plus the _off
                    // string, replacing the SALE text set just above.
                    discountRate = ((Object) discountRate) + holder.itemView.getContext().getString(R.string._off);
                    holder.discount.setText(discountRate);
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * Looks up all six child views once per holder, so each bind only sets their content.
     */
    public final class ProductCardViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView actualPrice;
        public final AppCompatTextView discount;
        public final AppCompatImageView favourite;
        public final AppCompatImageView image;
        public final AppCompatTextView name;
        public final AppCompatTextView price;

        public ProductCardViewHolder(View view) {
            super(view);
            this.image = (AppCompatImageView) view.findViewById(R.id.ivProduct);
            this.name = (AppCompatTextView) view.findViewById(R.id.tvName);
            this.price = (AppCompatTextView) view.findViewById(R.id.tvPrice);
            this.actualPrice = (AppCompatTextView) view.findViewById(R.id.tvActualPrice);
            this.discount = (AppCompatTextView) view.findViewById(R.id.tvDiscount);
            this.favourite = (AppCompatImageView) view.findViewById(R.id.ivProductFavourite);
        }
    }
}
