/*
 * Routes three kinds of row clicks through one listener, chosen by the kind field. Kind 0 handles
 * a home CTA image tap according to its link type. Kind 1 logs an add-to-wishlist event and
 * toggles a product's favourite flag. Any other kind keeps a single sort option selected. The
 * constructor stores an untyped target, source and position, and each handler casts them to the
 * types its kind expects, so a kind paired with the wrong objects fails with a ClassCastException
 * only when the row is tapped.
 */
package app.basket;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.di.AppPreferences;
import com.galletra.mandp.data.model.home.Cta;
import com.galletra.mandp.data.model.home.MainItem;
import com.galletra.mandp.data.model.home.Title;
import com.galletra.mandp.data.model.home.Widget;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.domain.model.home.SortingOptions;
import com.galletra.mandp.presentation.view.webView.WebActivity;
import com.galletra.mandp.utils.ExtensionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import productlist.ProductPagedAdapter;
import sorting.SortOptionsAdapter;

import java.util.HashMap;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the handler in onClick: 0 and 1 are fixed, and every other value falls through to
     * sort-option handling, which the three-argument constructor selects with 2.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final int position;

    /**
     * Callers must match kind to the objects they pass. Kind 0 needs a Widget target and a
     * CtaImageVariation1ViewHolder source, kind 1 needs a DataX and a ProductPagedAdapter, and any
     * other kind needs a SortOptionsAdapter and its SortOptionViewHolder.
     */
    public ClickHandler(final Object target, final int position, final int kind, final Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.position = position;
    }

    /**
     * Shortcut for the sorting case: fixing kind at 2 sends every click to onSortingOptionClick.
     */
    public ClickHandler(final SortOptionsAdapter target, final int position, final SortOptionsAdapter.SortOptionViewHolder source) {
        this.kind = 2;
        this.target = target;
        this.position = position;
        this.source = source;
    }

    /**
     * Dispatches on the widget's link_type, and a null or unrecognised type does nothing. GIFTCARD
     * calls the gift-card listener with an empty string, PDP sends a DataX whose only meaningful
     * values are the widget link and a false flag, PLP rebuilds a minimal Widget, and EXTERNAL
     * opens the web screen.
     */
    private void onCtaImageClick(final View view) {
        final Widget widget = (Widget)this.target;
        final HomeWidgetAdapter.CtaImageVariation1ViewHolder ctaImageVariation1ViewHolder = (HomeWidgetAdapter.CtaImageVariation1ViewHolder)this.source;
        // These checks throw before any listener runs if the stored objects are null.
        Intrinsics.checkNotNullParameter(widget, "$model");
        Intrinsics.checkNotNullParameter(ctaImageVariation1ViewHolder, "this$0");
        final String link_type = widget.getLink_type();
        if (link_type != null) {
            switch (link_type) {
                case "GIFTCARD": {
                    ctaImageVariation1ViewHolder.itemGiftCardClickListener.invoke("");
                    break;
                }
                case "PDP": {
                    ctaImageVariation1ViewHolder.itemProductClickListener.invoke(new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, widget.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null));
                    break;
                }
                case "PLP": {
                    final Function1 itemClickListener = ctaImageVariation1ViewHolder.itemClickListener;
                    final Title title = widget.getTitle();
                    // Only the title text is carried over, and the Title's first field stays null.
                    final Title title2 = new Title(null, (title != null) ? title.getValue() : null);
                    final String link2 = widget.getLink();
                    final String link_type2 = widget.getLink_type();
                    final Cta cta = widget.getCta();
                    final String color = (cta != null) ? cta.getColor() : null;
                    final Cta cta2 = widget.getCta();
                    final String value = (cta2 != null) ? cta2.getValue() : null;
                    final String link3 = widget.getLink();
                    // Colour and value come from the widget's Cta when it has one, and the link
                    // comes from the widget itself. The third argument is null here, while the
                    // item dispatchers pass the link type in that slot.
                    final Cta cta3 = new Cta(color, link3, null, value);
                    // Only cta, link, link type and title carry data in this Widget; three string
                    // slots are empty strings and the rest are null.
                    itemClickListener.invoke(new Widget(cta3, "", null, link2, link_type2, null, "", null, null, title2, null, null, "", null, null, null));
                    break;
                }
                case "EXTERNAL": {
                    final List<Widget> widgets = ctaImageVariation1ViewHolder.widgets;
                    // The URL is read from the holder's widgets list at the captured position
                    // rather than from the target widget, and a null link opens nothing.
                    final String link4 = widgets.get(this.position).getLink();
                    if (link4 != null) {
                        final Context context = ctaImageVariation1ViewHolder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        final MainItem main_item = widgets.get(this.position).getMain_item();
                        String title3;
                        if (main_item != null) {
                            title3 = main_item.getTitle();
                        }
                        else {
                            title3 = null;
                        }
                        // The screen title falls back to an empty string when there is no main
                        // item or it has no title.
                        WebActivity.WebNavigator.INSTANCE.start(context, link4, (title3 == null) ? "" : title3);
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Does nothing unless the product has an id. Otherwise it always logs the event and calls the
     * adapter's wishlist callback with the id, but it flips the local favourite flag and redraws
     * the row only for registered users.
     */
    private void onWishlistClick(final View view) {
        final DataX dataX = (DataX)this.target;
        final ProductPagedAdapter wishlistAdapter = (ProductPagedAdapter)this.source;
        Intrinsics.checkNotNullParameter(dataX, "$dataX");
        Intrinsics.checkNotNullParameter(wishlistAdapter, "this$0");
        if (dataX.getProduct_id() != null) {
            final String product_id = dataX.getProduct_id();
            final String product_name = dataX.getProduct_name();
            final String c_primaryCategory = dataX.getC_primaryCategory();
            final String brand = dataX.getBrand();
            final String price = dataX.getPrice();
            // A null price is counted as 0.0. A non-numeric price makes Double.parseDouble throw
            // here, before the event is logged or the callback runs.
            final Bundle productEventBundle = ExtensionsKt.getProductEventBundle(product_id, product_name, c_primaryCategory, null, null, brand,
                    Double.valueOf(price != null ? Double.parseDouble(price) : 0.0), null);
            productEventBundle.putInt("quantity", 1);
            final Pair[] array = new Pair[2];
            // String.valueOf turns a null currency or price into the text "null" in the event
            // parameters.
            array[0] = new Pair<>("currency", String.valueOf(dataX.getCurrency()));
            array[1] = new Pair<>("value", String.valueOf(dataX.getPrice()));
            final HashMap map = MapsKt.hashMapOf(array);
            // Creates the shared tracker lazily, the first time a wishlist click needs it.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker.instance.logEvent("add_to_wishlist", map, new Parcelable[] { productEventBundle });
            wishlistAdapter.getWishlistClick().invoke(dataX.getProduct_id());
            if (AppPreferences.isRegisteredUser()) {
                final Boolean favorite = dataX.isFavorite();
                // A null favourite counts as false, so the first toggle sets it to true.
                dataX.setFavorite(!((favorite != null) ? favorite.booleanValue() : false));
                wishlistAdapter.notifyItemChanged(this.position);
            }
        }
    }

    /**
     * Keeps at most one option selected. Example: with option 2 selected, tapping 2 clears it and
     * resets selectedPosition to -1; tapping 4 instead marks 4, clears 2 and redraws both rows.
     */
    private void onSortingOptionClick(final View view) {
        final SortOptionsAdapter sortingAdapter = (SortOptionsAdapter)this.target;
        final RecyclerView.ViewHolder holder = (SortOptionsAdapter.SortOptionViewHolder)this.source;
        Intrinsics.checkNotNullParameter(sortingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        final int selectedPosition = sortingAdapter.selectedPosition;
        final int position = this.position;
        final List<SortingOptions> sortingOptions = sortingAdapter.getOptions();
        if (selectedPosition == position) {
            sortingOptions.get(position).setSelected(Boolean.FALSE);
            sortingAdapter.notifyItemChanged(sortingAdapter.selectedPosition);
            sortingAdapter.selectedPosition = -1;
        }
        else {
            // The new selection is taken from the holder's current adapter position, while the
            // selected flag is set at the captured position. The two agree only while the list has
            // not shifted since binding.
            sortingAdapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            sortingOptions.get(position).setSelected(Boolean.TRUE);
            // A previous selection of -1 means nothing was selected, so there is no old row to
            // clear.
            if (selectedPosition != -1) {
                sortingOptions.get(selectedPosition).setSelected(Boolean.FALSE);
                sortingAdapter.notifyItemChanged(selectedPosition);
            }
            sortingAdapter.notifyItemChanged(sortingAdapter.selectedPosition);
        }
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                this.onCtaImageClick(view);
                break;
            }
            case 1: {
                this.onWishlistClick(view);
                break;
            }
            default: {
                this.onSortingOptionClick(view);
                break;
            }
        }
    }
}
