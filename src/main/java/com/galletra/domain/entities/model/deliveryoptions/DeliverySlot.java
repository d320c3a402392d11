package com.galletra.domain.entities.model.deliveryoptions;

/**
 * Mutable holder for one delivery time slot of a sub-option: the time shown, the slot's OMS code
 * and whether it is the chosen one. A new slot has empty texts and is not selected.
 */
public final class DeliverySlot {
    private String slotTime = "";
    private String omsCode = "";
    private boolean isSelected;

    public final String getSlotTime() {
        return this.slotTime;
    }

    public final void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public final String getOmsCode() {
        return this.omsCode;
    }

    public final void setOmsCode(String omsCode) {
        this.omsCode = omsCode;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
