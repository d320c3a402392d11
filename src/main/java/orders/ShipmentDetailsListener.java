package orders;

/**
 * Hilt's members injector for OrderDetailsShipmentFragment (its generated entry point, renamed): the fragment component
 * (app.di.ActivityComponent) implements it. OrderDetailsShipmentFragment has no injected fields.
 */
public interface ShipmentDetailsListener {
    void onDetailsReady();
}
