package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;

public final class ShippingAddressClickAction extends yg.k_2 implements xg.a_2 {
    public final ReviewOrderItemClickListener listener;

    public ShippingAddressClickAction(ReviewOrderItemClickListener reviewOrderItemClickListener) {
        super(0);
        this.listener = reviewOrderItemClickListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onItemClick(ReviewOrderOnItemClicks.SHIPPING_ADDRESS_CLICK);
        return lg.o_2.a;
    }
}
