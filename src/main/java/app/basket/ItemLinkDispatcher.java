/*
 * Routes a tapped mini-navigation Item to a listener on its owning view holder according to the
 * item's link type, returning Unit in every case. PLP wraps the item in a minimal Widget for the
 * list-page listener, and PDP wraps its link in a DataX for the product listener. GIFTCARD calls
 * the gift-card listener, and EXTERNAL opens the web screen. Other or null types do nothing. Only
 * the EXTERNAL branch reads the holder's widgets list, at the position fixed at construction.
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

public final class ItemLinkDispatcher extends Lambda implements Function1 {
    /**
     * Supplies the listeners and the widgets list that the branches use.
     */
    public final HomeWidgetAdapter.MiniNavigationViewHolder holder;
    /**
     * Index into holder.widgets, used only by the EXTERNAL branch.
     */
    public final int position;

    public ItemLinkDispatcher(final HomeWidgetAdapter.MiniNavigationViewHolder miniNavigationViewHolder, final int i) {
        // Arity 1 matches Function1: the single argument is the tapped Item.
        super(1);
        this.holder = miniNavigationViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke(final Object o) {
        final Item item = (Item)o;
        // Throws before any routing if the item is null.
        Intrinsics.checkNotNullParameter(item, "it");
        final String link_type = item.getLink_type();
        // This null check is required, because switching on a null String would throw.
        if (link_type != null) {
            switch (link_type) {
                default: {
                    return Unit.INSTANCE;
                }
                case "PLP": {
                    final Function1 itemClickListener = this.holder.itemClickListener;
                    final Title title = new Title(null, item.getTitle());
                    final String link = item.getLink();
                    final String link_type2 = item.getLink_type();
                    final CtaX cta = item.getCta();
                    final String color = (cta != null) ? cta.getColor() : null;
                    final CtaX cta2 = item.getCta();
                    final String value = (cta2 != null) ? cta2.getValue() : null;
                    final String link2 = item.getLink();
                    final String link_type3 = item.getLink_type();
                    // Colour and value come from the item's CtaX when present, and the link and
                    // link type come from the item itself.
                    final Cta cta3 = new Cta(color, link2, link_type3, value);
                    // Only cta, link, link type and title carry data in this Widget; three string
                    // slots are empty strings and the rest are null.
                    itemClickListener.invoke(new Widget(cta3, "", null, link, link_type2, null, "", null, null, title, null, null, "", null, null, null));
                    return Unit.INSTANCE;
                }
                case "PDP": {
                    // The item's link and a false flag are the only values this DataX carries to
                    // the product listener.
                    this.holder.itemProductClickListener.invoke(new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, item.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null));
                    return Unit.INSTANCE;
                }
                case "EXTERNAL": {
                    final List<Widget> widgets = this.holder.widgets;
                    final int position = this.position;
                    // The URL comes from the holder's widget at the captured position, not from
                    // the item, so a null link there leaves the tap with no effect.
                    final String link = widgets.get(position).getLink();
                    if (link != null) {
                        final int instance = WebActivity.NO_VALUE;
                        final Context context = this.holder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        final MainItem main_item = this.holder.widgets.get(position).getMain_item();
                        String title2;
                        if (main_item != null) {
                            title2 = main_item.getTitle();
                        }
                        else {
                            title2 = null;
                        }
                        // A missing main item or title gives an empty screen title.
                        if (title2 == null) {
                            title2 = "";
                        }
                        WebActivity.WebNavigator.INSTANCE.start(context, link, title2);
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
