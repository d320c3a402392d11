/*
 * Click action for one sub-option row. When invoked on an option that is not yet selected, it
 * leaves only the entry at the captured position selected in the adapter's list and redraws the
 * list.
 */
package app.deliveryoptions.ui;

import com.galletra.domain.entities.model.deliveryoptions.DeliverySubOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubOptionSelectAction extends Lambda implements Function0 {

    public final DeliverySubOptions options;
    public final DeliverySubOptionsAdapter adapter;
    public final int position;

    @Override
    public final Object invoke() {
        DeliverySubOptions deliverySubOptions = options;
        // Tapping an option that is already selected changes nothing and does not redraw.
        if (!deliverySubOptions.isSelected()) {
            deliverySubOptions.setSelected(true);
            DeliverySubOptionsAdapter deliveryOptionsAdapter = adapter;
            int i = 0;
            // only the tapped option stays selected
            for (Object obj : deliveryOptionsAdapter.subOptions) {
                // The index follows list order. For example, position 2 in a list of four options
                // sets the third entry true and the other three false.
                int i2 = i + 1;
                ((DeliverySubOptions) obj).setSelected(i == position);
                i = i2;
            }
            // A full refresh is used because up to two rows change, and rebinding them also shows
            // or hides their slot panels.
            deliveryOptionsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public SubOptionSelectAction(DeliverySubOptions deliverySubOptions, DeliverySubOptionsAdapter deliveryOptionsAdapter, int i) {
        super(0);
        this.options = deliverySubOptions;
        this.adapter = deliveryOptionsAdapter;
        this.position = i;
    }
}
