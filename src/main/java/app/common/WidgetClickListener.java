package app.common;

import android.view.View;

import app.basket.HomeWidgetAdapter;
import com.galletra.mandp.data.model.home.Widget;
import com.galletra.mandp.domain.model.home.DataX;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click on a home "cta-image-variation-3" widget (kind 2, the one HomeWidgetAdapter builds; the
 * holder has no gift-card listener). A PDP link opens the product through a DataX whose only
 * filled field is the widget link; any other link type goes to the holder's widget listener.
 */
public final class WidgetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;

    public WidgetClickListener(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        Widget widget = (Widget) this.target;
        HomeWidgetAdapter.CtaImageVariation3ViewHolder holder = (HomeWidgetAdapter.CtaImageVariation3ViewHolder) this.source;
        Intrinsics.checkNotNullParameter(widget, "$model");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if ("PDP".equals(widget.getLink_type())) {
            holder.itemProductClickListener.invoke(new DataX(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, widget.getLink(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, null));
        } else {
            holder.itemClickListener.invoke(widget);
        }
    }
}
