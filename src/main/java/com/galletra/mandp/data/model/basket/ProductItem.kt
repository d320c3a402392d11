/*
 * Models one basket product line, mostly nullable server fields, and lets Android pass it between
 * components through a Parcel. writeToParcel flattens the fields in constructor order, and
 * Creator.createFromParcel reads them back by position in that same order, so the two lists must
 * stay aligned field for field. Nullable numbers, booleans and nested objects are preceded by an
 * int presence flag, strings rely on writeString's own null handling, and lists write a flag, a
 * size and then each element. Nested types write and read themselves through their own
 * writeToParcel and creators, inline in the same Parcel.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Silences the lint check on the Parcelable creator; the CREATOR field it expects is declared in
 * the companion object at the end of the class.
 */
@SuppressLint("ParcelCreator")
data class ProductItem(
    val _type: String? = null,
    val adjusted_tax: Double? = null,
    val base_price: Double? = null,
    val bonus_product_line_item: Boolean? = null,
    val c_availability: CAvailability? = null,
    val c_cancellable_ind: Boolean? = null,
    val c_exchangeable_ind: Boolean? = null,
    val c_isfurniture: Boolean? = null,
    val c_regular_price: Double? = null,
    val c_returnable_ind: Boolean? = null,
    val gift: Boolean? = null,
    val c_giftWrapUUID: String? = null,
    val item_id: String? = null,
    val item_text: String? = null,
    val price: Double? = null,
    val price_after_item_discount: Double? = null,
    val price_after_order_discount: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val quantity: Int? = null,
    val shipment_id: String? = null,
    val tax: Double? = null,
    val tax_basis: Double? = null,
    val tax_class_id: String? = null,
    val tax_rate: Double? = null,
    val bundled_product_items: List<BundledProductItem>? = null,
    val c_clearance_id: Int? = null,
    val c_commerce_set_id: String? = null,
    val c_fromStoreId: String? = null,
    val c_giftCardAmount: Double? = null,
    val c_giftCardDate: String? = null,
    val c_giftCardDeliveryDate: String? = null,
    val c_giftCardRecipientEmail: String? = null,
    val c_giftCardRecipientName: String? = null,
    val c_giftCardTemplate: String? = null,
    val c_giftCardTemplateID: String? = null,
    val c_giftable: Boolean? = null,
    val c_homedarequired: Boolean? = null,
    val c_images: CImages? = null,
    val c_isGiftCard: Boolean? = null,
    val c_masterId: String? = null,
    val c_omsTotalStockOnHand: Int? = null,
    val c_price: CPrice? = null,
    val c_price_book_id: String? = null,
    val c_promo_id: Int? = null,
    val c_quantityModel: CQuantityModel? = null,
    val c_stores: List<CStore>? = null,
    val c_variation_attributes: List<CVariationAttribute>? = null,
    val inventory_id: String? = null,
    val c_productImageUrl: String? = null,
    val gift_message: String? = null,
    val price_adjustments: List<OrderPriceAdjustment>? = null,
): Parcelable {
    // Returns no flags, meaning no field carries special objects such as file descriptors.
    override fun describeContents() = 0
    // Each value is written straight after the previous one with no field names, so only the order
    // tells the reader which value is which. For example, quantity = 3 writes the ints 1 then 3,
    // while quantity = null writes a single 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // The int 1 or 0 marks whether the double follows, so null survives the round trip instead
        // of turning into 0.0.
        if (adjusted_tax!=null) {out.writeInt(1); out.writeDouble(adjusted_tax)} else out.writeInt(0)
        if (base_price!=null) {out.writeInt(1); out.writeDouble(base_price)} else out.writeInt(0)
        // A boolean takes two ints, flag then value, so gift = false writes 1, 0 and gift = null
        // writes just 0, and the reader can tell the two apart.
        if (bonus_product_line_item!=null) {out.writeInt(1); out.writeInt(if (bonus_product_line_item) 1 else 0)} else out.writeInt(0)
        // The nested object writes its own fields inline after the flag, and the matching CREATOR
        // must read back exactly as many values as it wrote, or every later field is read from the
        // wrong position.
        if (c_availability!=null) {out.writeInt(1); c_availability.writeToParcel(out,flags)} else out.writeInt(0)
        if (c_cancellable_ind!=null) {out.writeInt(1); out.writeInt(if (c_cancellable_ind) 1 else 0)} else out.writeInt(0)
        if (c_exchangeable_ind!=null) {out.writeInt(1); out.writeInt(if (c_exchangeable_ind) 1 else 0)} else out.writeInt(0)
        if (c_isfurniture!=null) {out.writeInt(1); out.writeInt(if (c_isfurniture) 1 else 0)} else out.writeInt(0)
        if (c_regular_price!=null) {out.writeInt(1); out.writeDouble(c_regular_price)} else out.writeInt(0)
        if (c_returnable_ind!=null) {out.writeInt(1); out.writeInt(if (c_returnable_ind) 1 else 0)} else out.writeInt(0)
        if (gift!=null) {out.writeInt(1); out.writeInt(if (gift) 1 else 0)} else out.writeInt(0)
        // No presence flag here because writeString records null itself and readString returns
        // null for it.
        out.writeString(c_giftWrapUUID)
        out.writeString(item_id)
        out.writeString(item_text)
        if (price!=null) {out.writeInt(1); out.writeDouble(price)} else out.writeInt(0)
        if (price_after_item_discount!=null) {out.writeInt(1); out.writeDouble(price_after_item_discount)} else out.writeInt(0)
        if (price_after_order_discount!=null) {out.writeInt(1); out.writeDouble(price_after_order_discount)} else out.writeInt(0)
        out.writeString(product_id)
        out.writeString(product_name)
        if (quantity!=null) {out.writeInt(1); out.writeInt(quantity)} else out.writeInt(0)
        out.writeString(shipment_id)
        if (tax!=null) {out.writeInt(1); out.writeDouble(tax)} else out.writeInt(0)
        if (tax_basis!=null) {out.writeInt(1); out.writeDouble(tax_basis)} else out.writeInt(0)
        out.writeString(tax_class_id)
        if (tax_rate!=null) {out.writeInt(1); out.writeDouble(tax_rate)} else out.writeInt(0)
        // A list writes the flag, then the element count, then each element inline. An empty list
        // writes 1, 0 and reads back as an empty list, not null. A list of two writes 1, 2 and
        // then both elements.
        if (bundled_product_items!=null) { out.writeInt(1); out.writeInt(bundled_product_items.size); bundled_product_items.forEach { it.writeToParcel(out,flags) } } else out.writeInt(0)
        if (c_clearance_id!=null) {out.writeInt(1); out.writeInt(c_clearance_id)} else out.writeInt(0)
        out.writeString(c_commerce_set_id)
        out.writeString(c_fromStoreId)
        if (c_giftCardAmount!=null) {out.writeInt(1); out.writeDouble(c_giftCardAmount)} else out.writeInt(0)
        out.writeString(c_giftCardDate)
        out.writeString(c_giftCardDeliveryDate)
        out.writeString(c_giftCardRecipientEmail)
        out.writeString(c_giftCardRecipientName)
        out.writeString(c_giftCardTemplate)
        out.writeString(c_giftCardTemplateID)
        if (c_giftable!=null) {out.writeInt(1); out.writeInt(if (c_giftable) 1 else 0)} else out.writeInt(0)
        if (c_homedarequired!=null) {out.writeInt(1); out.writeInt(if (c_homedarequired) 1 else 0)} else out.writeInt(0)
        if (c_images!=null) {out.writeInt(1); c_images.writeToParcel(out,flags)} else out.writeInt(0)
        if (c_isGiftCard!=null) {out.writeInt(1); out.writeInt(if (c_isGiftCard) 1 else 0)} else out.writeInt(0)
        out.writeString(c_masterId)
        if (c_omsTotalStockOnHand!=null) {out.writeInt(1); out.writeInt(c_omsTotalStockOnHand)} else out.writeInt(0)
        if (c_price!=null) {out.writeInt(1); c_price.writeToParcel(out,flags)} else out.writeInt(0)
        out.writeString(c_price_book_id)
        if (c_promo_id!=null) {out.writeInt(1); out.writeInt(c_promo_id)} else out.writeInt(0)
        if (c_quantityModel!=null) {out.writeInt(1); c_quantityModel.writeToParcel(out,flags)} else out.writeInt(0)
        if (c_stores!=null) { out.writeInt(1); out.writeInt(c_stores.size); c_stores.forEach { it.writeToParcel(out,flags) } } else out.writeInt(0)
        if (c_variation_attributes!=null) { out.writeInt(1); out.writeInt(c_variation_attributes.size); c_variation_attributes.forEach { it.writeToParcel(out,flags) } } else out.writeInt(0)
        out.writeString(inventory_id)
        out.writeString(c_productImageUrl)
        out.writeString(gift_message)
        // This is the last value written. A new field has to be added at the same position both
        // here and in createFromParcel.
        if (price_adjustments!=null) { out.writeInt(1); out.writeInt(price_adjustments.size); price_adjustments.forEach { it.writeToParcel(out,flags) } } else out.writeInt(0)
    }
    // Rebuilds a ProductItem from a Parcel filled by writeToParcel, reading values in exactly the
    // order they were written.
    class Creator : Parcelable.Creator<ProductItem> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the next value in
         * write order. A flag of 0 gives null and reads nothing more. Any other flag reads the
         * value, and booleans turn into true whenever the stored int is not 0. BundledProductItem
         * is rebuilt through parcelableCreator, which looks up that class's CREATOR, while the
         * other nested types call their CREATOR directly.
         */
        override fun createFromParcel(parcel: Parcel) = ProductItem(
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else CAvailability.CREATOR.createFromParcel(parcel),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt() == 0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            if (parcel.readInt()==0) null else { val size = parcel.readInt(); buildList(size) { repeat(size) { add(parcelableCreator<BundledProductItem>().createFromParcel(parcel)) } } },
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            if (parcel.readInt()==0) null else CImages.CREATOR.createFromParcel(parcel),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            if (parcel.readInt()==0) null else CPrice.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            if (parcel.readInt()==0) null else CQuantityModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt()==0) null else { val size = parcel.readInt(); buildList(size) { repeat(size) { add(CStore.CREATOR.createFromParcel(parcel)) } } },
            if (parcel.readInt()==0) null else { val size = parcel.readInt(); buildList(size) { repeat(size) { add(CVariationAttribute.CREATOR.createFromParcel(parcel)) } } },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else { val size = parcel.readInt(); buildList(size) { repeat(size) { add(OrderPriceAdjustment.CREATOR.createFromParcel(parcel)) } } },
        )
        /**
         * Android uses this to allocate typed arrays when reading arrays of ProductItem. Every
         * slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<ProductItem?> = arrayOfNulls(size)
    }
    // Android's Parcel finds a Parcelable's creator through a static field named CREATOR, so this
    // name is required.
    companion object {
        /**
         * Makes CREATOR a real static field on ProductItem instead of a getter on the companion,
         * which is what the Parcel lookup by reflection needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = Creator()
    }
}
