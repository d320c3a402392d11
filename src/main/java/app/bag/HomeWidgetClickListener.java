/*
 * Routes a click on a list row to an action for one of several owners, chosen by classId, using
 * the item at the captured position. For the bag adapter it deletes the product, tells the
 * listener and redraws. For a home CTA image it branches on the widget's link type to open a gift
 * card flow, a web page, a product page, a product list or a booking flow. For the image slider it
 * passes the clicked item on; otherwise it reports a PDP image's index only when that image has a
 * URL.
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
import app.basket.ImageSliderAdapter;
import app.pdp.ui.PdpImagesAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared listener whose classId sets what this$0 must be: 0 bag adapter, 1 CTA image view holder,
 * 2 image slider, any other value PDP images. A mismatched object fails the cast with
 * ClassCastException. (The decompiled class also carried a gallery adapter's click as 3; no such
 * adapter stands in the project, so that case does not stand here.)
 */
public final class HomeWidgetClickListener implements View.OnClickListener {
    /**
     * Adapter position captured when the listener was created; every branch reads its owner's list
     * at this index.
     */
    public final /* synthetic */ int $position;
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object this$0;

    /**
     * Arguments come in the order position, classId, owner, which differs from the order the
     * fields are set.
     */
    public HomeWidgetClickListener(int i, int i2, Object obj) {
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
                // Same plain removal as the other bag listeners: report the item with false,
                // remove it locally, then redraw everything.
                ProductItem productItem = this$0.items.get(i);
                BasketItemActions basketItemActions = this$0.listener;
                basketItemActions.removeProduct(productItem, BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, false);
                this$0.items.remove(i);
                this$0.notifyDataSetChanged();
                return;
            case 1:
                HomeWidgetAdapter.CtaImageVariation2ViewHolder this$02 = (HomeWidgetAdapter.CtaImageVariation2ViewHolder) this.this$0;
                int i2 = this.$position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null link type ends the click with no action, as does any value outside the
                // five handled cases.
                String link_type = ((Widget) this$02.widgets.get(i2)).getLink_type();
                if (link_type != null) {
                    // obj starts empty and only EXTERNAL reassigns it, so the gift card and
                    // booking callbacks always receive an empty string.
                    String obj = "";
                    switch (link_type) {
                        case "GIFTCARD":
                            function1 = this$02.itemGiftCardClickListener;
                            function1.invoke(obj);
                            return;
                        case "EXTERNAL":
                            // Without a link the EXTERNAL case returns without opening anything.
                            String link = ((Widget) this$02.widgets.get(i2)).getLink();
                            if (link != null) {
                                Context context = this$02.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                MainItem main_item = ((Widget) this$02.widgets.get(i2)).getMain_item();
                                // The page title is the main item's title when present; a null
                                // main item or a null title both leave it empty.
                                if (main_item != null && (obj = main_item.getTitle()) == null) {
                                    obj = "";
                                }
                                WebActivity.WebNavigator.INSTANCE.start(context, link, obj);
                                return;
                            }
                            return;
                        case "PDP":
                            // Builds a DataX that is empty apart from the widget's link and a
                            // false flag near the end, and hands it to the product click callback.
                            DataX dataX = new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    ((Widget) this$02.widgets.get(i2)).getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null);
                            this$02.itemProductClickListener.invoke(dataX);
                            return;
                        case "PLP":
                            // Rebuilds a slim Widget for the list callback: the title value, link
                            // and link type are copied, and a new Cta takes the original CTA's
                            // color and value together with the widget link.
                            Title title = ((Widget) this$02.widgets.get(i2)).getTitle();
                            Title title2 = new Title(null, title != null ? title.getValue() : null);
                            String link2 = ((Widget) this$02.widgets.get(i2)).getLink();
                            String link_type2 = ((Widget) this$02.widgets.get(i2)).getLink_type();
                            Cta cta = ((Widget) this$02.widgets.get(i2)).getCta();
                            String color = cta != null ? cta.getColor() : null;
                            Cta cta2 = ((Widget) this$02.widgets.get(i2)).getCta();
                            String value = cta2 != null ? cta2.getValue() : null;
                            Cta cta3 = new Cta(color, ((Widget) this$02.widgets.get(i2)).getLink(), null, value);
                            // Every field not copied above is null or an empty string.
                            Widget widget = new Widget(cta3, "", null, link2, link_type2, null, "", null, null, title2, null, null, "", null, null, null);
                            this$02.itemClickListener.invoke(widget);
                            return;
                        case "BOOKING":
                            function1 = this$02.itemDalreRexClickListener;
                            function1.invoke(obj);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 2:
                ImageSliderAdapter this$03 = (ImageSliderAdapter) this.this$0;
                int i3 = this.$position;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((Function1) this$03.onItemClick).invoke(this$03.items.get(i3));
                return;
            default:
                PdpImagesAdapter this$05 = (PdpImagesAdapter) this.this$0;
                int i5 = this.$position;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // An image without a URL ignores the click; otherwise the callback, which may be
                // unset, receives the position rather than the image.
                if (this$05.images.get(i5).getUrl() != null) {
                    Function1<? super Integer, Unit> function14 = this$05.onImageClick;
                    if (function14 != null) {
                        function14.invoke(Integer.valueOf(i5));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
