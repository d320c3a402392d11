/*
 * Handles taps on items in the first thumbnail-slider variation, dispatching each Item by its link
 * type to a listener on the owning view holder and returning Unit every time. PLP produces a
 * minimal Widget for the list-page listener, PDP produces a DataX holding the item link, GIFTCARD
 * invokes the gift-card listener, and EXTERNAL launches the web screen. Unknown or null types have
 * no effect. Only EXTERNAL uses holder.widgets, indexed by the position given at construction.
 */
package app.basket;

import android.content.Context;

import com.galletra.mandp.data.model.home.Cta;
import com.galletra.mandp.data.model.home.CtaX;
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

import java.util.List;

public final class ItemLinkDispatcherTwo extends Lambda implements Function1 {
    /**
     * Provides the listeners and the widgets list each branch reads.
     */
    public final HomeWidgetAdapter.ThumbnailSliderVariation1ViewHolder holder;
    /**
     * Index into holder.widgets, used only when the link type is EXTERNAL.
     */
    public final int position;

    public ItemLinkDispatcherTwo(final HomeWidgetAdapter.ThumbnailSliderVariation1ViewHolder thumbnailSliderVariation1ViewHolder, final int i) {
        super(1);
        this.holder = thumbnailSliderVariation1ViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke(final Object o) {
        final Item item = (Item)o;
        Intrinsics.checkNotNullParameter(item, "it");
        // Remains null unless the EXTERNAL branch finds a main item; the empty-string fallback
        // then takes over.
        String title2 = null;
        final String link_type = item.getLink_type();
        // Required, since switching on a null String would throw.
        if (link_type != null) {
            switch (link_type) {
                default: {
                    return Unit.INSTANCE;
                }
                case "PLP": {
                    final Function1 itemClickListener = this.holder.itemClickListener;
                    final String title3 = item.getTitle();
                    final String link = item.getLink();
                    final String link_type2 = item.getLink_type();
                    final CtaX cta = item.getCta();
                    final String color = (cta != null) ? cta.getColor() : null;
                    final CtaX cta2 = item.getCta();
                    final String value = (cta2 != null) ? cta2.getValue() : null;
                    final String link2 = item.getLink();
                    final String link_type3 = item.getLink_type();
                    // Colour and value are copied from the item's CtaX when present, and link and
                    // link type from the item itself.
                    final Cta cta3 = new Cta(color, link2, link_type3, value);
                    // Only cta, link, link type and the Title built from the item's title carry
                    // data; three string slots are empty strings and the rest are null.
                    itemClickListener.invoke(new Widget(cta3, "", null, link, link_type2, null, "", null, null, new Title(null, title3), null, null, "", null, null, null));
                    return Unit.INSTANCE;
                }
                case "PDP": {
                    // The product listener receives a DataX whose only values are the item link
                    // and a false flag.
                    this.holder.itemProductClickListener.invoke(new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, item.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null));
                    return Unit.INSTANCE;
                }
                case "EXTERNAL": {
                    final List<Widget> widgets = this.holder.widgets;
                    // The URL comes from the holder's widget at the stored position rather than
                    // from the item, and a null link opens nothing.
                    final String link3 = widgets.get(this.position).getLink();
                    if (link3 != null) {
                        final int instance = WebActivity.NO_VALUE;
                        final Context context = this.holder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        final MainItem main_item = this.holder.widgets.get(this.position).getMain_item();
                        if (main_item != null) {
                            title2 = main_item.getTitle();
                        }
                        String s7 = title2;
                        // With no main item or no title, the web screen gets an empty title.
                        if (title2 == null) {
                            s7 = "";
                        }
                        WebActivity.WebNavigator.INSTANCE.start(context, link3, s7);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case "GIFTCARD": {
                    this.holder.itemGiftCardClickListener.invoke("");
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
