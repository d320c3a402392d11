/*
 * Turns a list of home-screen Widget records into RecyclerView rows, picking one of nine row
 * layouts from each widget's type string. getItemViewType maps the type string to a number from 0
 * to 8, onCreateViewHolder inflates the layout for that number and builds a holder that carries
 * the callbacks and the adapter's own widget list, and onBindViewHolder switches on the type
 * string again to cast the holder and fill its views from the widget at that position. Rows with
 * nested content, such as sliders, product lists, category lists and a paged banner, get new child
 * adapters and link dispatchers on every bind. All carousel rows share one static main-thread
 * Handler and one static Runnable slot, and each carousel bind cancels the stored task before
 * posting its own.
 */
package app.basket;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bag.NavigationClickListener;
import app.bag.HomeWidgetClickListener;
import app.bag.MainItemLinkClickListener;
import app.bag.SwitchingClickListener;
import app.bag.SelectableClickListener;
import app.common.WidgetClickListener;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Cta;
import com.galletra.mandp.data.model.home.Item;
import com.galletra.mandp.data.model.home.Properties;
import com.galletra.mandp.data.model.home.SubTitle;
import com.galletra.mandp.data.model.home.Title;
import com.galletra.mandp.data.model.home.Widget;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.utils.SpacingItemDecorator;
import com.bumptech.glide.Glide;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds the widget list by reference rather than copying it, and the same list object is handed to
 * every holder it creates, so adapter and holders read the same entries by position. When the
 * owner changes that list, the adapter has to be notified for item count, view types and bound
 * rows to stay in step.
 */
public final class HomeWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host activity, typed more broadly than the constructor parameter; only the carousel holder
     * constructor receives it.
     */
    public final AppCompatActivity activity;
    public final List<Widget> widgets;
    /**
     * Whole-widget tap callback; the adapter does not invoke it itself and only passes it on to
     * the holders.
     */
    public final Function1<Widget, Unit> itemClickListener;
    /**
     * Callbacks receiving a DataX product record; the wishlist one further down reaches only the
     * product-list holder.
     */
    public final Function1<DataX, Unit> itemProductClickListener;
    public final Function1<String, Unit> itemGiftCardClickListener;
    /**
     * Reaches only CtaImageVariation2ViewHolder; no other branch of onCreateViewHolder passes it.
     */
    public final Function1<String, Unit> itemDalreRexClickListener;
    public final Function1<DataX, Unit> itemWishListClickListener;
    /**
     * Reaches only EmailSubscribeViewHolder, the one holder that carries no widget list.
     */
    public final Function1<String, Unit> itemSubscribeEmailClickListener;

    /**
     * Holder for mini-navigation rows, and also the holder onCreateViewHolder uses for null or
     * unrecognised type strings. It only keeps callbacks and the shared list so that the click
     * listeners and dispatchers built during bind can reach them through the holder.
     */
    public static final class MiniNavigationViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final List<Widget> widgets;

        /**
         * The "? super" parameters accept functions over wider types; the casts below are
         * unchecked and, because of type erasure, do nothing at run time, so the stored function
         * is the same object the caller passed.
         */
        public MiniNavigationViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            // mList is the adapter's own widgets list, so get(position) on it during bind returns
            // the same widget the adapter sees at that position.
            this.widgets = mList;
        }
    }

    /**
     * Holder for cta-image-variation-1 rows: one full image whose click handler receives the
     * widget, the position and this holder.
     */
    public static final class CtaImageVariation1ViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final List<Widget> widgets;

        public CtaImageVariation1ViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for thumbnail-slider-variation-2 rows; its horizontal RecyclerView gets a
     * VariationSliderAdapter on each bind.
     */
    public static final class ThumbnailSliderVariation2ViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final List<Widget> widgets;

        public ThumbnailSliderVariation2ViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for thumbnail-slider-variation-1 rows; its horizontal RecyclerView gets an
     * ImageSliderAdapter on each bind.
     */
    public static final class ThumbnailSliderVariation1ViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final List<Widget> widgets;

        public ThumbnailSliderVariation1ViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for product-list-carousel rows. It carries the wishlist callback in place of the
     * gift-card one, because the nested ProductAdapter receives both a select action and a
     * wishlist action built from this holder.
     */
    public static final class RecyclerListViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<DataX, Unit> itemWishListClickListener;
        public final List<Widget> widgets;

        public RecyclerListViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super DataX, Unit> itemWishListClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemWishListClickListener = (Function1<DataX, Unit>) itemWishListClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for the paged cta-image-carousel row; its ViewPager2 and dots indicator are wired
     * during bind, and the auto-scroll task built from it is posted to the shared static handler.
     */
    public static final class CtaCarouselViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final List<Widget> widgets;

        public CtaCarouselViewHolder(
                AppCompatActivity activity,
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for cta-image-variation-2 rows, the only holder that receives
     * itemDalreRexClickListener.
     */
    public static final class CtaImageVariation2ViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final Function1<String, Unit> itemGiftCardClickListener;
        public final Function1<String, Unit> itemDalreRexClickListener;
        public final List<Widget> widgets;

        public CtaImageVariation2ViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                Function1<? super String, Unit> itemGiftCardClickListener,
                Function1<? super String, Unit> itemDalreRexClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
            this.itemDalreRexClickListener = (Function1<String, Unit>) itemDalreRexClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for cta-image-variation-3 rows, an image overlaid with up to three texts and a
     * gradient; it takes no string callbacks.
     */
    public static final class CtaImageVariation3ViewHolder extends RecyclerView.ViewHolder {

        public final Function1<Widget, Unit> itemClickListener;
        public final Function1<DataX, Unit> itemProductClickListener;
        public final List<Widget> widgets;

        public CtaImageVariation3ViewHolder(
                View view,
                Function1<? super Widget, Unit> itemClickListener,
                Function1<? super DataX, Unit> itemProductClickListener,
                List<Widget> mList) {
            super(view);
            this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
            this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
            this.widgets = mList;
        }
    }

    /**
     * Holder for the email subscribe row; it keeps only the subscribe callback and no widget list,
     * since its bind reads no widget data.
     */
    public static final class EmailSubscribeViewHolder extends RecyclerView.ViewHolder {

        public final Function1<String, Unit> itemSubscribeEmailClickListener;

        public EmailSubscribeViewHolder(View view, Function1<? super String, Unit> itemSubscribeEmailClickListener) {
            super(view);
            this.itemSubscribeEmailClickListener = (Function1<String, Unit>) itemSubscribeEmailClickListener;
        }
    }

    /**
     * Stores every argument by reference without checks; widgets must be non-null because
     * getItemCount and both view-type lookups call methods on it directly.
     */
    public HomeWidgetAdapter(
            MainActivity activity,
            List<Widget> widgets,
            Function1<? super Widget, Unit> itemClickListener,
            Function1<? super DataX, Unit> itemProductClickListener,
            Function1<? super String, Unit> itemGiftCardClickListener,
            Function1<? super String, Unit> itemDalreRexClickListener,
            Function1<? super DataX, Unit> itemWishListClickListener,
            Function1<? super String, Unit> itemSubscribeEmailClickListener) {
        this.activity = activity;
        this.widgets = widgets;
        this.itemClickListener = (Function1<Widget, Unit>) itemClickListener;
        this.itemProductClickListener = (Function1<DataX, Unit>) itemProductClickListener;
        this.itemGiftCardClickListener = (Function1<String, Unit>) itemGiftCardClickListener;
        this.itemDalreRexClickListener = (Function1<String, Unit>) itemDalreRexClickListener;
        this.itemWishListClickListener = (Function1<DataX, Unit>) itemWishListClickListener;
        this.itemSubscribeEmailClickListener = (Function1<String, Unit>) itemSubscribeEmailClickListener;
    }

    /**
     * Maps the type string of the widget at this position to a view type number, for example
     * "cta-image-carousel" gives 7 and "foo" gives 0. These numbers must match the cases of
     * onCreateViewHolder, and the strings must match the cases of onBindViewHolder, because bind
     * casts the holder by string; adding a widget type means editing all three places together.
     */
    @Override
    public int getItemViewType(int position) {
        String type = widgets.get(position).getType();
        // A null type gets view type 0, and onBindViewHolder returns early for null, so such a row
        // shows the mini-navigation layout as inflated, with nothing filled in.
        if (type == null) return 0;
        switch (type) {
            case "mini-navigation":
                return 0;
            case "cta-image-variation-3":
                return 1;
            case "thumbnail-slider-variation-2":
                return 2;
            case "product-list-carousel":
                return 3;
            case "cta-image-variation-2":
                return 4;
            case "thumbnail-slider-variation-1":
                return 5;
            case "cta-image-variation-1":
                return 6;
            case "cta-image-carousel":
                return 7;
            case "view_email_subscribe":
                return 8;
            // An unrecognised string also gets 0, so it is inflated as a mini-navigation row, but
            // onBindViewHolder has no case for it and leaves it unfilled.
            default:
                return 0;
        }
    }

    /**
     * Each case inflates with attachToRoot false, since RecyclerView attaches the returned view
     * itself, and passes only the callbacks that row type uses together with the shared list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating from the parent's context makes the row pick up the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case 0: {
                View view = inflater.inflate(R.layout.item_recycler_mini_navigation, viewGroup, false);
                return new MiniNavigationViewHolder(
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        widgets);
            }
            // View type 1 is variation 3; the numbers follow no order of the type names and only
            // have to agree with getItemViewType.
            case 1: {
                View view = inflater.inflate(R.layout.item_cta_image_variation_3, viewGroup, false);
                return new CtaImageVariation3ViewHolder(view, itemClickListener, itemProductClickListener, widgets);
            }
            case 2: {
                View view = inflater.inflate(R.layout.item_thumbnail_slider_variation_2, viewGroup, false);
                return new ThumbnailSliderVariation2ViewHolder(view, itemClickListener, itemProductClickListener, itemGiftCardClickListener, widgets);
            }
            case 3: {
                View view = inflater.inflate(R.layout.item_recycler_list, viewGroup, false);
                return new RecyclerListViewHolder(view, itemClickListener, itemProductClickListener, itemWishListClickListener, widgets);
            }
            case 4: {
                View view = inflater.inflate(R.layout.item_cta_image_variation_2, viewGroup, false);
                return new CtaImageVariation2ViewHolder(
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        itemDalreRexClickListener,
                        widgets);
            }
            case 5: {
                View view = inflater.inflate(R.layout.item_recycler_thumb_slider_variation, viewGroup, false);
                return new ThumbnailSliderVariation1ViewHolder(
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        widgets);
            }
            case 6: {
                View view = inflater.inflate(R.layout.item_cta_image_variation_1, viewGroup, false);
                return new CtaImageVariation1ViewHolder(
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        widgets);
            }
            // The carousel holder is the only one given the activity.
            case 7: {
                View view = inflater.inflate(R.layout.item_home_cta, viewGroup, false);
                return new CtaCarouselViewHolder(
                        activity,
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        widgets);
            }
            // The subscribe row gets neither the widget list nor any widget callback, only the
            // subscribe callback.
            case 8: {
                View view = inflater.inflate(R.layout.item_subscribe, viewGroup, false);
                return new EmailSubscribeViewHolder(view, itemSubscribeEmailClickListener);
            }
            // Any other view type number inflates a banner-button layout inside a
            // MiniNavigationViewHolder; bind keys on the type string, not on this number.
            default: {
                View view = inflater.inflate(R.layout.row_item_banner_button, viewGroup, false);
                return new MiniNavigationViewHolder(
                        view,
                        itemClickListener,
                        itemProductClickListener,
                        itemGiftCardClickListener,
                        widgets);
            }
        }
    }

    /**
     * Chooses the case by the type string rather than holder.getItemViewType(), so each cast
     * relies on getItemViewType having sent the same string to the matching holder class. Views
     * are found with findViewById on every bind. A holder reused from another position of the same
     * type keeps whatever the previous bind set, which is why visibilities and texts are set on
     * both outcomes below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String type = widgets.get(i).getType();
        // Rows with a null type keep their freshly inflated or previously bound state; nothing is
        // touched.
        if (type == null) return;
        switch (type) {
            case "cta-image-variation-3": {
                CtaImageVariation3ViewHolder v3 = (CtaImageVariation3ViewHolder) holder;
                // Read through the holder's list, which is the adapter's list, so this is the
                // widget at position i.
                final Widget widget3 = v3.widgets.get(i);
                v3.itemView.setOnClickListener(new WidgetClickListener(2, widget3, v3));
                Glide.with(v3.itemView.getContext()).load(widget3.getImage())
                        .into((ImageView) v3.itemView.findViewById(R.id.ivImage));
                // The gradient starts hidden and each of the three text blocks below makes it
                // visible when it has non-empty text. A widget with only a cta value still shows
                // the gradient, while one with no text shows the bare image.
                v3.itemView.findViewById(R.id.ivImageGradient).setVisibility(View.GONE);

                // A text view stays hidden unless the widget provides a value for it
                boolean brandBound = false;
                // Three outcomes for tvBrand: a null title or null value leaves brandBound false
                // and the fallback below hides it, an empty value hides it in the else branch, and
                // a non-empty value shows it. Both hiding paths are needed so a reused view never
                // shows an older brand.
                Title title = widget3.getTitle();
                if (title != null) {
                    String value = title.getValue();
                    if (value != null) {
                        if (value.length() > 0) {
                            v3.itemView.findViewById(R.id.ivImageGradient).setVisibility(View.VISIBLE);
                            ((TextView) v3.itemView.findViewById(R.id.tvBrand)).setText(value);
                            v3.itemView.findViewById(R.id.tvBrand).setVisibility(View.VISIBLE);
                            String color = widget3.getTitle().getColor();
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, for example "#1A2B3C" works but "#12" throws and ends
                            // the bind. A null color leaves the text color from the previous bind.
                            if (color != null) {
                                ((TextView) v3.itemView.findViewById(R.id.tvBrand)).setTextColor(Color.parseColor(color));
                            }
                        } else {
                            v3.itemView.findViewById(R.id.tvBrand).setVisibility(View.GONE);
                        }
                        brandBound = true;
                    }
                }
                if (!brandBound) {
                    v3.itemView.findViewById(R.id.tvBrand).setVisibility(View.GONE);
                }

                // Same pattern for tvShop, driven by the widget's cta.
                boolean shopBound = false;
                Cta cta = widget3.getCta();
                if (cta != null) {
                    String ctaValue = cta.getValue();
                    if (ctaValue != null) {
                        if (ctaValue.length() > 0) {
                            v3.itemView.findViewById(R.id.ivImageGradient).setVisibility(View.VISIBLE);
                            ((TextView) v3.itemView.findViewById(R.id.tvShop)).setText(ctaValue);
                            v3.itemView.findViewById(R.id.tvShop).setVisibility(View.VISIBLE);
                            String color = widget3.getCta().getColor();
                            if (color != null) {
                                ((TextView) v3.itemView.findViewById(R.id.tvShop)).setTextColor(Color.parseColor(color));
                            }
                        } else {
                            v3.itemView.findViewById(R.id.tvShop).setVisibility(View.GONE);
                        }
                        shopBound = true;
                    }
                }
                if (!shopBound) {
                    v3.itemView.findViewById(R.id.tvShop).setVisibility(View.GONE);
                }

                // Same pattern again, but tvTitle is fed from sub_title, while the title field
                // feeds tvBrand above.
                boolean subTitleBound = false;
                SubTitle subTitle = widget3.getSub_title();
                if (subTitle != null) {
                    String subValue = subTitle.getValue();
                    if (subValue != null) {
                        if (subValue.length() > 0) {
                            v3.itemView.findViewById(R.id.ivImageGradient).setVisibility(View.VISIBLE);
                            ((TextView) v3.itemView.findViewById(R.id.tvTitle)).setText(subValue);
                            v3.itemView.findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
                            String color = widget3.getSub_title().getColor();
                            if (color != null) {
                                ((TextView) v3.itemView.findViewById(R.id.tvTitle)).setTextColor(Color.parseColor(color));
                            }
                        } else {
                            v3.itemView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                        }
                        subTitleBound = true;
                    }
                }
                if (!subTitleBound) {
                    v3.itemView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                }
                break;
            }

            // The layout manager is replaced on every bind, which also drops the previous scroll
            // position of this slider.
            case "thumbnail-slider-variation-2": {
                ThumbnailSliderVariation2ViewHolder s2 = (ThumbnailSliderVariation2ViewHolder) holder;
                ((RecyclerView) s2.itemView.findViewById(R.id.rvSliderVariation2)).setLayoutManager(
                        new LinearLayoutManager(s2.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

                // The decoration survives recycling, so adding it only when none exists keeps
                // spacing from stacking up on each rebind. Spacing is 8 dp in pixels truncated to
                // int, for example density 2.625 gives 21 and density 3.0 gives 24.
                if (((RecyclerView) s2.itemView.findViewById(R.id.rvSliderVariation2)).getItemDecorationCount() == 0) {
                    int spacing = (int) (8 * (s2.itemView.getContext().getResources().getDisplayMetrics().density));
                    ((RecyclerView) s2.itemView.findViewById(R.id.rvSliderVariation2)).addItemDecoration(new SpacingItemDecorator(spacing));
                }

                // A null item list leaves adapter null, and setting a null adapter clears rows
                // left from the widget this holder showed before.
                List<Item> items = s2.widgets.get(i).getItems();
                VariationSliderAdapter adapter = null;
                if (items != null) {
                    // The dispatcher captures the holder and position i at bind time, so a later
                    // tap reports this bind's position.
                    adapter = new VariationSliderAdapter(
                            items,
                            new ItemLinkDispatcherThree(s2, i)
                    );
                }
                ((RecyclerView) s2.itemView.findViewById(R.id.rvSliderVariation2)).setAdapter(adapter);
                break;
            }

            case "cta-image-variation-1": {
                // The image click handler gets the widget object itself plus position i and this
                // holder.
                CtaImageVariation1ViewHolder v1 = (CtaImageVariation1ViewHolder) holder;
                final Widget widget2 = v1.widgets.get(i);
                v1.itemView.setOnClickListener(new ClickHandler(widget2, i, 0, v1));
                // Glide loads through the row's context, so the request follows that context's
                // lifecycle.
                Glide.with(v1.itemView.getContext())
                        .load(widget2.getImage())
                        .into((ImageView) v1.itemView.findViewById(R.id.ivImageCTAVariationOne));
                break;
            }

            case "cta-image-variation-2": {
                CtaImageVariation2ViewHolder v2 = (CtaImageVariation2ViewHolder) holder;
                // Unlike variation 1, the listener gets only the position and the holder, not the
                // widget object.
                v2.itemView.setOnClickListener(new HomeWidgetClickListener(i, 1, v2));
                Glide.with(v2.itemView.getContext())
                        .load(v2.widgets.get(i).getImage())
                        .into((ImageView) v2.itemView.findViewById(R.id.ivImageVariation2));
                // A missing title or cta sets null text, which empties the TextView rather than
                // leaving the previous widget's text.
                Title titleV2 = v2.widgets.get(i).getTitle();
                ((TextView) v2.itemView.findViewById(R.id.tvTitleVariation2)).setText(titleV2 != null ? titleV2.getValue() : null);
                Cta ctaV2 = v2.widgets.get(i).getCta();
                ((TextView) v2.itemView.findViewById(R.id.tvShopVariation)).setText(ctaV2 != null ? ctaV2.getValue() : null);

                // Colors are applied in a separate pass and only when present; a missing color
                // leaves the previous text color on a reused view.
                Title titleColorSource = v2.widgets.get(i).getTitle();
                if (titleColorSource != null) {
                    String colorTitle = titleColorSource.getColor();
                    if (colorTitle != null) {
                        ((TextView) v2.itemView.findViewById(R.id.tvTitleVariation2)).setTextColor(Color.parseColor(colorTitle));
                    }
                }

                Cta ctaColorSource = v2.widgets.get(i).getCta();
                if (ctaColorSource != null) {
                    String colorCta = ctaColorSource.getColor();
                    if (colorCta != null) {
                        ((TextView) v2.itemView.findViewById(R.id.tvShopVariation)).setTextColor(Color.parseColor(colorCta));
                    }
                }
                break;
            }

            case "cta-image-carousel": {
                CtaCarouselViewHolder ccar = (CtaCarouselViewHolder) holder;
                // A null item list sets a null adapter, which clears the pager's pages.
                List<Item> carouselItems = ccar.widgets.get(i).getItems();
                ((ViewPager2) ccar.itemView.findViewById(R.id.vPager)).setAdapter(
                        carouselItems != null ? new CtaBlockAdapter(carouselItems, new LinkClickHandler(ccar, i)) : null
                );
                ((ViewPager2) ccar.itemView.findViewById(R.id.vPager)).setOffscreenPageLimit(3);
                // The dots indicator is bound only for two or more pages; with one page or none it
                // is not attached to this pager.
                if (ccar.widgets.get(i).getItems() != null && ccar.widgets.get(i).getItems().size() > 1) {
                    DotsIndicator dotsIndicator = (DotsIndicator) ccar.itemView.findViewById(R.id.dots_indicator);
                    View vpView = ccar.itemView.findViewById(R.id.vPager);
                    dotsIndicator.setViewPager2((ViewPager2) vpView);
                }
                // carouselRunnable is static, so this cancels the pending task from whichever
                // carousel was bound last, even one in another adapter, before replacing it with
                // this one.
                mainHandler.removeCallbacks(carouselRunnable);
                BannerAutoScrollTask banner = new BannerAutoScrollTask(ccar, i);
                carouselRunnable = banner;
                // The new task first runs 5000 ms after this bind, on the main thread through
                // mainHandler.
                mainHandler.postDelayed(banner, 5000L);
                break;
            }

            case "product-list-carousel": {
                RecyclerListViewHolder prl = (RecyclerListViewHolder) holder;
                ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).startShimmerAnimation();
                List<DataX> dataList = prl.widgets.get(i).getData();
                // Three outcomes: null data shows the placeholder further down, an empty list
                // shows it inside this block, and a non-empty list shows the products.
                if (dataList != null) {
                    TextView tvViewAll = (TextView) prl.itemView.findViewById(R.id.tvViewAll);
                    Cta cta = prl.widgets.get(i).getCta();
                    // Text is set before the branches; its visibility is decided only by the cta
                    // check at the end of this block.
                    tvViewAll.setText(cta != null ? cta.getValue() : null);

                    Properties properties = prl.widgets.get(i).getProperties();
                    if (properties != null) {
                        String lineColor = properties.getLine_color();
                        if (lineColor != null) {
                            // The divider view keeps its previous background when properties or
                            // line_color are missing.
                            prl.itemView.findViewById(R.id.view).setBackgroundColor(Color.parseColor(lineColor));
                        }
                    }

                    Cta cta1 = prl.widgets.get(i).getCta();
                    if (cta1 != null) {
                        String ctaColor = cta1.getColor();
                        if (ctaColor != null) {
                            ((TextView) prl.itemView.findViewById(R.id.tvViewAll)).setTextColor(Color.parseColor(ctaColor));
                        }
                    }

                    // Empty data keeps title and list INVISIBLE, so they still take layout space
                    // while the shimmer shows.
                    if (dataList.isEmpty()) {
                        ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).startShimmerAnimation();
                        ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).setVisibility(View.VISIBLE);
                        ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setVisibility(View.INVISIBLE);
                        ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).setVisibility(View.INVISIBLE);
                        prl.itemView.findViewById(R.id.tvViewAll).setVisibility(View.GONE);
                    } else {
                        ((TextView) prl.itemView.findViewById(R.id.tvViewAll)).setOnClickListener(new SelectableClickListener(i, 1, prl));
                        prl.itemView.findViewById(R.id.tvViewAll).setVisibility(View.VISIBLE);

                        ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).setVisibility(View.GONE);
                        ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).stopShimmerAnimation();

                        ((ConstraintLayout) prl.itemView.findViewById(R.id.clParentProductList)).setVisibility(View.VISIBLE);
                        ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setText(prl.widgets.get(i).getTitle() != null ? prl.widgets.get(i).getTitle().getValue() : null);

                        // A null title falls back to a string resource, while a title whose value
                        // is null leaves the text empty.
                        if (prl.widgets.get(i).getTitle() == null) {
                            ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setText(prl.itemView.getContext().getString(R.string.you_may_also_like));
                        }

                        Title title2 = prl.widgets.get(i).getTitle();
                        if (title2 != null) {
                            String titleColor = title2.getColor();
                            if (titleColor != null) {
                                ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setTextColor(Color.parseColor(titleColor));
                            }
                        }

                        ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setVisibility(View.VISIBLE);
                        ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).setVisibility(View.VISIBLE);
                        ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).setLayoutManager(
                                new LinearLayoutManager(prl.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

                        // Same guard as the slider: one spacing decoration only, 8 dp truncated to
                        // pixels.
                        if (((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).getItemDecorationCount() == 0) {
                            int spacing = (int) (8 * prl.itemView.getContext().getResources().getDisplayMetrics().density);
                            ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).addItemDecoration(new SpacingItemDecorator(spacing));
                        }

                        ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).setAdapter(
                                new ProductAdapter(dataList,
                                        new ProductSelectAction(prl),
                                        new ProductWishlistAction(prl))
                        );
                    }

                    // Runs after both branches and decides the final visibility of tvViewAll.
                    // Empty data with a cta value "View all" ends visible, while non-empty data
                    // with a cta value of only spaces ends gone, because isBlank is true for
                    // whitespace-only text.
                    Cta ctaCheck = prl.widgets.get(i).getCta();
                    String ctaValue = ctaCheck != null ? ctaCheck.getValue() : null;
                    if (ctaValue == null || StringsKt.isBlank(ctaValue)) {
                        ((TextView) prl.itemView.findViewById(R.id.tvViewAll)).setVisibility(View.GONE);
                    } else {
                        ((TextView) prl.itemView.findViewById(R.id.tvViewAll)).setVisibility(View.VISIBLE);
                    }
                }

                // No data at all gives the same placeholder state as an empty list, with tvViewAll
                // always hidden.
                if (dataList == null) {
                    ((TextView) prl.itemView.findViewById(R.id.tvTitleProduct)).setVisibility(View.INVISIBLE);
                    ((RecyclerView) prl.itemView.findViewById(R.id.rvRecyclerProductList)).setVisibility(View.INVISIBLE);
                    ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).startShimmerAnimation();
                    ((ShimmerLayout) prl.itemView.findViewById(R.id.shimmer_text)).setVisibility(View.VISIBLE);
                    prl.itemView.findViewById(R.id.tvViewAll).setVisibility(View.GONE);
                }
                break;
            }

            case "mini-navigation": {
                MiniNavigationViewHolder mnav = (MiniNavigationViewHolder) holder;
                // The row click listener gets position i and the holder, not the widget.
                mnav.itemView.setOnClickListener(new MainItemLinkClickListener(i, 1, mnav));
                ((TextView) mnav.itemView.findViewById(R.id.tvTitleMiniNav)).setText(
                        mnav.widgets.get(i).getMain_item() != null
                                ? mnav.widgets.get(i).getMain_item().getTitle()
                                : null
                );
                // When main_item is missing, Glide is given a null model and the title is set to
                // null text.
                Glide.with(mnav.itemView.getContext())
                        .load(mnav.widgets.get(i).getMain_item() != null ? mnav.widgets.get(i).getMain_item().getImage() : null)
                        .into((ImageView) mnav.itemView.findViewById(R.id.ivImageMiniNav));
                ((RecyclerView) mnav.itemView.findViewById(R.id.rvRecyclerView)).setLayoutManager(
                        new GridLayoutManager(mnav.itemView.getContext(), 1)
                );
                ((RecyclerView) mnav.itemView.findViewById(R.id.rvRecyclerView)).setAdapter(
                        mnav.widgets.get(i).getItems() != null
                                ? new CategoryAdapter(mnav.widgets.get(i).getItems(), new ItemLinkDispatcher(mnav, i))
                                : null
                );
                // Spacing is added once per RecyclerView, so rebinding a reused holder does not
                // add another decoration.
                if (((RecyclerView) mnav.itemView.findViewById(R.id.rvRecyclerView)).getItemDecorationCount() == 0) {
                    ((RecyclerView) mnav.itemView.findViewById(R.id.rvRecyclerView)).addItemDecoration(
                            new SpacingItemDecorator((int) (8 * mnav.itemView.getContext().getResources().getDisplayMetrics().density))
                    );
                }
                break;
            }

            // This slider gets no spacing decoration, unlike variation 2 and the product list.
            case "thumbnail-slider-variation-1": {
                ThumbnailSliderVariation1ViewHolder s1 = (ThumbnailSliderVariation1ViewHolder) holder;
                ((RecyclerView) s1.itemView.findViewById(R.id.rvRecyclerViewSlider)).setLayoutManager(
                        new LinearLayoutManager(s1.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false)
                );
                ((RecyclerView) s1.itemView.findViewById(R.id.rvRecyclerViewSlider)).setAdapter(
                        s1.widgets.get(i).getItems() != null
                                ? new ImageSliderAdapter(s1.widgets.get(i).getItems(), new ItemLinkDispatcherTwo(s1, i))
                                : null
                );
                ((TextView) s1.itemView.findViewById(R.id.tvTitleSliderNavigation)).setText(
                        s1.widgets.get(i).getTitle() != null ? s1.widgets.get(i).getTitle().getValue() : null
                );
                // Line and title colors change only when present; otherwise the previous colors on
                // a reused view stay.
                if (s1.widgets.get(i).getProperties() != null) {
                    String lineColor = s1.widgets.get(i).getProperties().getLine_color();
                    if (lineColor != null) {
                        s1.itemView.findViewById(R.id.viewSlider).setBackgroundColor(Color.parseColor(lineColor));
                    }
                }
                if (s1.widgets.get(i).getTitle() != null) {
                    String titleColor = s1.widgets.get(i).getTitle().getColor();
                    if (titleColor != null) {
                        ((TextView) s1.itemView.findViewById(R.id.tvTitleSliderNavigation)).setTextColor(Color.parseColor(titleColor));
                    }
                }
                break;
            }

            // The subscribe button and the bottom description each get their own listener built
            // from this holder.
            case "view_email_subscribe": {
                EmailSubscribeViewHolder email = (EmailSubscribeViewHolder) holder;
                email.itemView.findViewById(R.id.btSubscribe).setOnClickListener(new SwitchingClickListener(email, 1));
                ((TextView) email.itemView.findViewById(R.id.tvBottomDesc)).setOnClickListener(new NavigationClickListener(email, 1));
                break;
            }
        }
    }

    /**
     * One row per widget, so the count is always the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return widgets.size();
    }

    /**
     * Bound to the main looper, so carousel tasks posted here run on the UI thread; being static,
     * it is shared by every adapter instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Single pending auto-scroll task shared by all carousels; replaced on every carousel bind
    public static Runnable carouselRunnable = new DeferredTask(0);
}
