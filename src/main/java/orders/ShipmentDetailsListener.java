package orders;

/**
 * Injector that Hilt_OrderDetailsShipmentFragment calls once on first attach; the fragment component implements it.
 */
public interface ShipmentDetailsListener {
    void onDetailsReady();
}
