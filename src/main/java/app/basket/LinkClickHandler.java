/*
 * Turns a tapped carousel item into navigation based on its link type, using callbacks held on the
 * CTA carousel view holder and the widget at the stored position. EXTERNAL opens the widget's link
 * in the web screen, titled with the main item's title. PDP passes the product callback a model
 * that carries only the item link and a false flag. PLP builds a widget from the item's CTA and
 * title for the listing callback. GIFTCARD calls the gift card callback with an empty string.
 * Unknown or null link types do nothing, and every call returns Unit.
 */
package app.basket;

import android.content.Context;

import com.galletra.mandp.data.model.home.Cta;
import com.galletra.mandp.data.model.home.Item;
import com.galletra.mandp.data.model.home.MainItem;
import com.galletra.mandp.data.model.home.Title;
import com.galletra.mandp.data.model.home.Widget;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.webView.WebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkClickHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        Item item = (Item)value;
        Intrinsics.checkNotNullParameter(item, "item");
        String variant = item.getLink_type();

        if (variant != null) {
            // The link type is matched first by hash and then confirmed with equals, so a
            // different string that shares a hash falls through with no action.
            switch (variant.hashCode()) {
                case -1038134325:
                    if (variant.equals("EXTERNAL")) {
                        // For EXTERNAL the URL comes from the widget, not the item, so every item
                        // in one carousel opens the same link. A null link does nothing.
                        final String link = this.holder.widgets.get(this.position).getLink();

                        if (link != null) {
                            int noValue = WebActivity.NO_VALUE;
                            Context context = this.holder
                                    .itemView
                                    .getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            MainItem mainItem = this.holder.widgets
                                    .get(this.position)
                                    .getMain_item();
                            // The title falls back to an empty string when the widget has no main
                            // item or that item has no title.
                            String title = "";

                            if (mainItem != null) {
                                String mainTitle = mainItem.getTitle();
                                if (mainTitle != null) {
                                    title = mainTitle;
                                }
                            }

                            WebActivity.WebNavigator.INSTANCE.start(context, link, title);
                        }
                    }
                break;

                case 79068:
                    if (variant.equals("PDP"))  //Product Details Page
                        this.holder
                                .itemProductClickListener
                                .invoke(new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, item.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null));
                    break;

                case 79316:
                    if (variant.equals("PLP"))  //Product List Page
                        this.holder
                                .itemClickListener
                                .invoke(new
                                        Widget(new Cta
                                        (item.getCta() != null ?
                                                item.getCta()
                                                        .getColor()
                                                : null,
                                                item.getLink(), item.getLink_type(),
                                                item.getCta() != null ?
                                                        item.getCta().getValue()
                                                        : null), "", null,
                                                item.getLink(), item.getLink_type(), null, "", null, null,
                                                new Title(null, item.getTitle()), null, null, "", null, null, null)
                                );
                    break;
                case 1632418880:
                    if (variant.equals("GIFTCARD")) {
                        this.holder
                                .itemGiftCardClickListener
                                .invoke("");
                    }
                    break;
                default:
            }
        }

        return Unit.INSTANCE;
    }

    public LinkClickHandler(HomeWidgetAdapter.CtaCarouselViewHolder holder, int position) {
        super(1);
        this.holder = holder;
        this.position = position;
    }

    public final HomeWidgetAdapter.CtaCarouselViewHolder holder;

    public final int position;
}
