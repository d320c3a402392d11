/*
 * Routes a click either to the bag adapter's plain product removal (classId 0) or, for any other
 * classId, to a home mini-navigation row whose widget's main item decides the action. The main
 * item's link type selects a gift card flow, a web page, a product page or a product list, each
 * built from the widget at the captured position. A null main item, a null link type or any other
 * type does nothing. Unlike the CTA image path, most links and titles come from the main item
 * rather than the widget, and there is no booking case.
 */
package app.bag;

import android.content.Context;
import android.view.View;

import com.galletra.mandp.data.model.home.Cta;
import com.galletra.mandp.data.model.home.MainItem;
import com.galletra.mandp.data.model.home.Title;
import com.galletra.mandp.data.model.home.Widget;
import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.webView.WebActivity;

import app.basket.HomeWidgetAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainItemLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ int $position;
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object this$0;

    /**
     * Takes position, classId and owner in that order; the owner must be a BagAdapter for 0 and a
     * MiniNavigationViewHolder otherwise, or the cast fails.
     */
    public MainItemLinkClickListener(int i, int i2, Object obj) {
        this.classId = i2;
        this.this$0 = obj;
        this.$position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<String, Unit> function1;
        switch (this.classId) {
            case 0:
                BagAdapter this$0 = (BagAdapter) this.this$0;
                int i = this.$position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProductItem productItem = this$0.items.get(i);
                BasketItemActions basketItemActions = this$0.listener;
                basketItemActions.removeProduct(productItem, BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, false);
                this$0.items.remove(i);
                // Redraws the whole list after the local removal, as the other bag branches do.
                this$0.notifyDataSetChanged();
                return;
            default:
                HomeWidgetAdapter.MiniNavigationViewHolder this$02 = (HomeWidgetAdapter.MiniNavigationViewHolder) this.this$0;
                int i2 = this.$position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MainItem main_item = ((Widget) this$02.widgets.get(i2)).getMain_item();
                if (main_item != null) {
                    String link_type = main_item.getLink_type();
                    if (link_type != null) {
                        // Only EXTERNAL reassigns this, so the gift card callback always receives
                        // an empty string.
                        String obj = "";
                        switch (link_type) {
                            case "GIFTCARD":
                                function1 = this$02.itemGiftCardClickListener;
                                function1.invoke(obj);
                                return;
                            case "EXTERNAL":
                                // EXTERNAL reads the link from the widget, not the main item, even
                                // though the link type came from the main item.
                                String link = ((Widget) this$02.widgets.get(i2)).getLink();
                                if (link != null) {
                                    Context context = this$02.itemView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                    MainItem main_item2 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                    // The title falls back to empty both when the main item is
                                    // null and when its title is null.
                                    if (main_item2 != null && (obj = main_item2.getTitle()) == null) {
                                        obj = "";
                                    }
                                    WebActivity.WebNavigator.INSTANCE.start(context, link, obj);
                                    return;
                                }
                                return;
                            case "PDP":
                                MainItem main_item3 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                // Only the main item's link and a false flag are set in the
                                // product payload; a null main item leaves the link null too.
                                DataX dataX = new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        main_item3 != null ? main_item3.getLink() : null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null);
                                this$02.itemProductClickListener.invoke(dataX);
                                return;
                            case "PLP":
                                MainItem main_item4 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                // The title value comes from the main item's title, whereas the
                                // CTA path uses the widget's own title.
                                Title title = new Title(null, main_item4 != null ? main_item4.getTitle() : null);
                                MainItem main_item5 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                String link2 = main_item5 != null ? main_item5.getLink() : null;
                                MainItem main_item6 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                String link_type2 = main_item6 != null ? main_item6.getLink_type() : null;
                                MainItem main_item7 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                String link3 = main_item7 != null ? main_item7.getLink() : null;
                                MainItem main_item8 = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                // This Cta has no color or value; it carries the main item's link
                                // and puts its link type in the slot the CTA path leaves null.
                                Cta cta = new Cta(null, link3, main_item8 != null ? main_item8.getLink_type() : null, null);
                                // Fields not taken from the main item are null or empty strings.
                                Widget widget = new Widget(cta, "", null, link2, link_type2, null, "", null, null, title, null, null, "", null, null, null);
                                this$02.itemClickListener.invoke(widget);
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
