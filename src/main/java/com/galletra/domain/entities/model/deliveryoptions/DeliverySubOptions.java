/*
 * Holds one delivery sub-option: an arrival estimate, a charge text, a selection flag, a list of
 * DeliverySlot entries, a view type, and string keys for slot, location type, shipment and name.
 * Every field can be changed through a plain setter. Only the slot list is guarded against null,
 * both in the full constructor and in its setter, so getDeliverySlots never returns null. The
 * no-argument constructor and the mask constructor both pass down to the full constructor after
 * filling in defaults.
 */
package com.galletra.domain.entities.model.deliveryoptions;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliverySubOptions {
    private String c_delivery_slot;
    private String c_delivery_slot_key;
    private String c_location_type;
    private String deliveryCharges;
    /**
     * Never null, because the full constructor and setDeliverySlots both reject null and the
     * defaulting path supplies a new empty list. The getter returns this same list object, so a
     * caller that adds to it changes this option.
     */
    private ArrayList<DeliverySlot> deliverySlots;
    private String estimatedArrivalTime;
    private boolean isSelected;
    private String name;
    private String shipment_id;
    /**
     * Plain int that defaults to 0; nothing in this class limits its range.
     */
    private int viewType;

    public DeliverySubOptions() {
        // Mask 1023 is binary 1111111111, which sets all ten low bits, so every parameter takes
        // its default: null, false, 0, or a fresh empty ArrayList for the slots. The null passed
        // here as the slot argument is never used.
        this(null, null, false, null, 0, null, null, null, null, null, 1023, null);
    }

    public DeliverySubOptions(String estimatedArrivalTime, String deliveryCharges, boolean isSelected, ArrayList<DeliverySlot> deliverySlots, int viewType, String c_delivery_slot, String c_delivery_slot_key, String c_location_type, String shipment_id, String name) {
        // Throws if deliverySlots is null, before any field is assigned, so no object is returned
        // with a null slot list.
        Intrinsics.checkNotNullParameter(deliverySlots, "deliverySlots");
        this.estimatedArrivalTime = estimatedArrivalTime;
        this.deliveryCharges = deliveryCharges;
        this.isSelected = isSelected;
        this.deliverySlots = deliverySlots;
        this.viewType = viewType;
        this.c_delivery_slot = c_delivery_slot;
        this.c_delivery_slot_key = c_delivery_slot_key;
        this.c_location_type = c_location_type;
        this.shipment_id = shipment_id;
        this.name = name;
    }

    // Each bit of the mask selects the default value for the matching parameter.
    public DeliverySubOptions(String estimatedArrivalTime, String deliveryCharges, boolean isSelected, ArrayList deliverySlots, int viewType, String c_delivery_slot, String c_delivery_slot_key, String c_location_type, String shipment_id, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 (bit 3) replaces only deliverySlots with a new empty list and keeps
        // every other argument. Mask 0 passes all arguments through unchanged, so a null
        // deliverySlots then fails the check in the full constructor.
        this((mask & 1) != 0 ? null : estimatedArrivalTime, (mask & 2) != 0 ? null : deliveryCharges, (mask & 4) != 0 ? false : isSelected, (mask & 8) != 0 ? new ArrayList() : deliverySlots, (mask & 16) != 0 ? 0 : viewType, (mask & 32) != 0 ? null : c_delivery_slot, (mask & 64) != 0 ? null : c_delivery_slot_key, (mask & 128) != 0 ? null : c_location_type, (mask & 256) != 0 ? null : shipment_id, (mask & 512) != 0 ? null : name);
    }

    public final String getC_delivery_slot() {
        return this.c_delivery_slot;
    }

    public final String getC_delivery_slot_key() {
        return this.c_delivery_slot_key;
    }

    public final String getC_location_type() {
        return this.c_location_type;
    }

    public final String getDeliveryCharges() {
        return this.deliveryCharges;
    }

    public final ArrayList<DeliverySlot> getDeliverySlots() {
        return this.deliverySlots;
    }

    public final String getEstimatedArrivalTime() {
        return this.estimatedArrivalTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShipment_id() {
        return this.shipment_id;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setC_delivery_slot(String c_delivery_slot) {
        this.c_delivery_slot = c_delivery_slot;
    }

    public final void setC_delivery_slot_key(String c_delivery_slot_key) {
        this.c_delivery_slot_key = c_delivery_slot_key;
    }

    public final void setC_location_type(String c_location_type) {
        this.c_location_type = c_location_type;
    }

    public final void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public final void setDeliverySlots(ArrayList<DeliverySlot> deliverySlots) {
        // Same null rule as the constructor, so the slot list can be replaced but never set to
        // null; an empty list is the way to express no slots.
        Intrinsics.checkNotNullParameter(deliverySlots, "<set-?>");
        this.deliverySlots = deliverySlots;
    }

    public final void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Only changes this object's flag; nothing here clears the flag on sibling options, so keeping
     * a single selection is up to the caller.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setShipment_id(String shipment_id) {
        this.shipment_id = shipment_id;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
