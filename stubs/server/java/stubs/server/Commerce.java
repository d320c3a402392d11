// Stand-in for the commerce server, for local runs and tests: baskets (items, stock, coupons, gift
// certificates, store credit, Amber points, gift wrap, shipments, shipping methods, addresses,
// payment, COD OTP) and the orders made from them (numbers, statuses, payment, confirm, revert,
// cancel, return, history and details).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Http.ApiError;
import stubs.server.Http.Req;

/**
 * Keeps baskets and orders as Gson objects in the shared Store, keyed by basket id and order
 * number, and answers the app's basket, checkout and order requests from them, throwing ApiError
 * for each refused request. Basket changes find the basket through basketOf, which also checks
 * customer and site, then edit its underscore-prefixed fields, update last_modified and return
 * render. render recomputes line prices, coupons, shipping, fees and VAT, and splits the total
 * over gift cards, store credit, Amber points and the chosen payment method. createOrder renders
 * the basket again and, unless the order is historical, takes stock. It also draws down gift-card
 * balances, store credit and points, stores the rendered document under a new order number and
 * removes the basket; revert gives these back and restores a copy of the basket. Later order calls
 * such as patchOrder, payOrder, details and invoice read that stored document together with the
 * per-line cancel and return counts kept under _lines.
 */
final class Commerce {
    static final DateTimeFormatter OMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final String HOME = "me";
    private static final String EGIFT = "egift";

    private final Store s;
    private final Catalog cat;

    Commerce(Store s, Catalog cat) {
        this.s = s;
        this.cat = cat;
    }

    private double pref(String key) {
        return Json.num(s.prefs, key, 0);
    }

    private String giftCardProduct() {
        return Json.str(Json.o(s.seed, "giftCard"), "product_id", "EGIFT-CARD");
    }

    // ======================================================================================
    // Baskets
    // ======================================================================================

    JsonObject basketOf(Req r, JsonObject customer, String basketId) {
        JsonObject b = s.baskets.get(basketId);
        if (b == null || !Json.str(b, "_customer").equals(Json.str(customer, "customer_id")) || !r.siteId().equals(Json.str(b, "_site"))) {
            throw new ApiError(404, "BasketNotFoundException", "No basket with ID '" + basketId + "' could be found.",
                    "Your bag could not be found (" + basketId + ").");
        }
        return b;
    }

    List<JsonObject> basketsOf(Req r, JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.baskets.values()) {
            if (Json.str(b, "_customer").equals(Json.str(customer, "customer_id")) && r.siteId().equals(Json.str(b, "_site"))) out.add(b);
        }
        return out;
    }

    /** One open basket per customer and site, as the app's quota handling expects. */
    JsonObject createBasket(Req r, JsonObject customer) {
        List<JsonObject> existing = basketsOf(r, customer);
        if (!existing.isEmpty()) {
            String id = Json.str(existing.get(0), "basket_id");
            throw new ApiError(400, "CustomerBasketsQuotaExceededException",
                    "The customer already has a basket (" + id + ").", "You already have a bag.").arg("basketIds", id);
        }
        JsonObject b = newBasket(r, customer, s.randomId(26));
        return render(r, b);
    }

    private JsonObject newBasket(Req r, JsonObject customer, String id) {
        String now = Store.now();
        JsonObject b = Json.obj("basket_id", id, "_customer", Json.str(customer, "customer_id"), "_site", r.siteId(),
                "creation_date", now, "last_modified", now, "c_contactless", false);
        b.add("customer_info", Json.obj("_type", "customer_info", "customer_id", Json.str(customer, "customer_id"),
                "customer_no", Json.str(customer, "customer_no"), "email", Json.str(customer, "email"),
                "customer_name", name(customer)));
        b.add("_items", new JsonArray());
        b.add("_coupons", new JsonArray());
        b.add("_shipments", new JsonObject());
        b.add("_giftCerts", new JsonArray());
        s.baskets.put(id, b);
        return b;
    }

    static String name(JsonObject c) {
        String n = (Json.str(c, "first_name", "") + " " + Json.str(c, "last_name", "")).trim();
        return n.isEmpty() ? null : n;
    }

    private void touch(JsonObject b) {
        b.addProperty("last_modified", Store.now());
    }

    private JsonObject item(JsonObject b, String itemId) {
        for (JsonObject it : Json.objects(b, "_items")) if (Json.str(it, "item_id").equals(itemId)) return it;
        // The app sometimes names the line by product id.
        for (JsonObject it : Json.objects(b, "_items")) if (Json.str(it, "product_id").equals(itemId)) return it;
        throw new ApiError(404, "ProductItemNotFoundException", "No product item with ID '" + itemId + "' is in the basket.",
                "This item is no longer in your bag.");
    }

    /** Quantity of a SKU already in the basket from the same stock (online or one store), leaving out one line. */
    private int quantityInBasket(JsonObject b, String sku, String store, JsonObject except) {
        int n = 0;
        for (JsonObject it : Json.objects(b, "_items")) {
            if (it == except || Json.has(it, "giftCard")) continue;
            if (sku.equals(Json.str(it, "product_id")) && java.util.Objects.equals(store, Json.str(it, "store"))) n += Json.integer(it, "quantity", 0);
        }
        return n;
    }

    /** Refuses unknown or master products, store ids that do not exist, and quantities above stock. */
    private JsonObject checkStock(Req r, JsonObject b, String sku, String store, int quantity, JsonObject except) {
        JsonObject v = s.variants.get(sku);
        if (v == null) {
            if (s.products.containsKey(sku)) {
                throw new ApiError(400, "ProductItemNotAvailableException", "Product '" + sku + "' is a master product; choose a size or colour.",
                        "Please select a size.");
            }
            throw new ApiError(400, "ProductNotFoundException", "No product with ID '" + sku + "' could be found.", "This product is not available.");
        }
        if (quantity < 1) throw new ApiError(400, "InvalidProductItemQuantityException", "The quantity must be at least 1.", "Please choose a quantity.");
        JsonObject master = s.products.get(Json.str(v, "master"));
        if (store != null) {
            JsonObject st = s.stores.get(store);
            if (st == null || !r.siteId().equals(Json.str(st, "site"))) {
                throw new ApiError(400, "InvalidStoreException", "No store with ID '" + store + "' in this site.", "This store is not available.");
            }
        } else if (cat.storeOnly(master)) {
            throw new ApiError(400, "ProductItemNotAvailableException", "Product '" + sku + "' is sold in store only.",
                    "This product is available for click & collect only.");
        }
        int max = Json.integer(s.prefs, "maxOrderQuantity", 10);
        int wanted = quantity + quantityInBasket(b, sku, store, except);
        int available = cat.stock(v, store);
        if (wanted > available) {
            String where = store == null ? "" : " in store " + store;
            throw new ApiError(400, "ProductItemNotAvailableException",
                    "The product with ID '" + sku + "' is not available for the requested quantity (" + wanted + ", " + available + " left" + where + ").",
                    available == 0 ? "Sorry, this item is out of stock." : "Only " + available + " left in stock.")
                    .arg("productId", sku).arg("availableQuantity", available);
        }
        if (wanted > max) {
            throw new ApiError(400, "ProductItemQuantityLimitExceededException", "At most " + max + " of one product per order.",
                    "You can order at most " + max + " of this item.");
        }
        return v;
    }

    JsonObject addItems(Req r, JsonObject customer, String basketId, JsonArray body) {
        JsonObject b = basketOf(r, customer, basketId);
        List<JsonObject> lines = Json.objects(body);
        if (lines.isEmpty()) throw new ApiError(400, "InvalidProductItemException", "No product items were sent.", "Nothing to add.");
        JsonObject trial = b.deepCopy(); // every line is checked before the basket changes
        for (JsonObject line : lines) addLine(r, trial, line);
        for (Map.Entry<String, JsonElement> e : trial.entrySet()) b.add(e.getKey(), e.getValue());
        touch(b);
        return render(r, b);
    }

    private void addLine(Req r, JsonObject b, JsonObject line) {
        String pid = Json.str(line, "product_id");
        int qty = Json.integer(line, "quantity", 1);
        if (pid == null) throw new ApiError(400, "InvalidProductItemException", "product_id is missing.", "This product is not available.");
        if (pid.equals(giftCardProduct()) || Json.has(line, "c_giftCardRecipientEmail")) {
            JsonObject gc = Json.o(s.seed, "giftCard");
            JsonObject limit = Json.o(Json.o(gc, "value"), "amountLimit");
            double amount = Json.num(line, "price", Json.num(line, "c_giftCardAmount", 0));
            double min = Json.num(limit, "min", 0) * r.rate(), max = Json.num(limit, "max", 1e9) * r.rate();
            if (amount < min || amount > max) {
                throw new ApiError(400, "InvalidGiftCardAmountException", "A gift card must be between " + cat.fmt(r, min) + " and " + cat.fmt(r, max) + ".",
                        "Please choose an amount between " + cat.fmt(r, min) + " and " + cat.fmt(r, max) + ".");
            }
            String email = Json.str(line, "c_giftCardRecipientEmail", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "InvalidEmailException", "The recipient e-mail '" + email + "' is not valid.", "Please enter a valid e-mail address.");
            }
            JsonObject card = Json.obj("amount", Json.round(amount), "recipientName", Json.str(line, "c_giftCardRecipientName"),
                    "recipientEmail", email, "message", Json.str(line, "gift_message"), "date", Json.str(line, "c_giftCardDate"),
                    "deliveryDate", Json.str(line, "c_giftCardDeliveryDate", Json.has(line, "c_giftCardDate") ? "later" : "asap"),
                    "template", Json.str(line, "c_giftCardTemplate"), "templateId", Json.str(line, "c_giftCardTemplateID"));
            Json.a(b, "_items").add(Json.obj("item_id", s.randomId(26), "product_id", giftCardProduct(), "quantity", Math.max(1, qty), "giftCard", card));
            return;
        }
        String store = Json.str(line, "c_fromStoreId");
        if (store != null && store.isBlank()) store = null;
        checkStock(r, b, pid, store, qty, null);
        for (JsonObject it : Json.objects(b, "_items")) {
            if (pid.equals(Json.str(it, "product_id")) && java.util.Objects.equals(store, Json.str(it, "store")) && !Json.has(it, "giftCard")) {
                it.addProperty("quantity", Json.integer(it, "quantity", 0) + qty);
                return;
            }
        }
        Json.a(b, "_items").add(Json.obj("item_id", s.randomId(26), "product_id", pid, "quantity", qty, "store", store,
                "inventory_id", store == null ? "inventory_" + r.siteId() : "inventory_" + store, "gift", false));
    }

    /** PATCH items/{id}: a product body changes product, quantity or store; a {gift, quantity} body sets gift wrap. */
    JsonObject updateItem(Req r, JsonObject customer, String basketId, String itemId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        JsonObject it = item(b, itemId);
        if (!Json.has(body, "product_id") && Json.has(body, "gift")) {
            it.addProperty("gift", Json.isTrue(body, "gift"));
            if (!Json.isTrue(body, "gift")) {
                it.remove("gift_message");
                it.remove("giftWrapUUID");
            }
        } else {
            int qty = Json.integer(body, "quantity", Json.integer(it, "quantity", 1));
            if (qty <= 0) {
                Json.a(b, "_items").remove(it);
            } else if (Json.has(it, "giftCard")) {
                it.addProperty("quantity", qty);
            } else {
                String pid = Json.str(body, "product_id", Json.str(it, "product_id"));
                String store = Json.has(body, "c_fromStoreId") ? Json.str(body, "c_fromStoreId") : Json.str(it, "store");
                if (store != null && store.isBlank()) store = null;
                checkStock(r, b, pid, store, qty, it);
                it.addProperty("product_id", pid);
                it.addProperty("quantity", qty);
                Json.put(it, "store", store);
                it.addProperty("inventory_id", store == null ? "inventory_" + r.siteId() : "inventory_" + store);
            }
        }
        touch(b);
        return render(r, b);
    }

    JsonObject removeItem(Req r, JsonObject customer, String basketId, String itemId) {
        JsonObject b = basketOf(r, customer, basketId);
        Json.a(b, "_items").remove(item(b, itemId));
        touch(b);
        return render(r, b);
    }

    JsonObject addCoupon(Req r, JsonObject customer, String basketId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        String code = Json.str(body, "code", "").trim();
        JsonObject coupon = s.coupons.get(code.toUpperCase(Locale.ROOT));
        if (coupon == null) {
            throw new ApiError(400, "InvalidCouponCodeException", "Coupon code '" + code + "' is unknown.", "The code " + code + " is not valid.");
        }
        for (JsonObject c : Json.objects(b, "_coupons")) {
            if (Json.str(c, "code").equalsIgnoreCase(code)) {
                throw new ApiError(400, "DuplicateCouponCodeException", "Coupon code '" + code + "' is already in the basket.",
                        "This code is already applied.");
            }
        }
        Json.a(b, "_coupons").add(Json.obj("coupon_item_id", s.randomId(26), "code", Json.str(coupon, "code")));
        touch(b);
        return render(r, b);
    }

    JsonObject removeCoupon(Req r, JsonObject customer, String basketId, String couponId) {
        JsonObject b = basketOf(r, customer, basketId);
        JsonArray coupons = Json.a(b, "_coupons");
        for (JsonObject c : Json.objects(coupons)) {
            if (Json.str(c, "coupon_item_id").equals(couponId) || Json.str(c, "code").equalsIgnoreCase(couponId)) {
                coupons.remove(c);
                touch(b);
                return render(r, b);
            }
        }
        throw new ApiError(404, "CouponItemNotFoundException", "No coupon item '" + couponId + "' is in the basket.", "This code is not applied.");
    }

    JsonObject setCustomer(Req r, JsonObject customer, String basketId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        String email = Json.str(body, "email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "InvalidEmailException", "The e-mail '" + email + "' is not valid.", "Please enter a valid e-mail address.");
        }
        JsonObject info = Json.o(b, "customer_info");
        info.addProperty("email", email);
        if (Json.has(body, "customer_no")) info.addProperty("customer_no", Json.str(body, "customer_no"));
        b.add("customer_info", info);
        touch(b);
        return render(r, b);
    }

    private JsonObject address(JsonObject body) {
        JsonObject a = Json.copy(body);
        for (String k : new String[] {"_type", "_resource_state", "preferred", "c_preferredAddress", "creation_date", "last_modified"}) a.remove(k);
        if (Json.has(a, "address_id")) { // a saved address used for the order keeps its id as c_customerAddressId
            String id = Json.str(a, "address_id");
            a.remove("address_id");
            if (!Json.has(a, "c_customerAddressId")) a.addProperty("c_customerAddressId", id);
            a.addProperty("id", id);
        }
        if (!Json.has(a, "address1") || !Json.has(a, "city")) {
            throw new ApiError(400, "InvalidAddressException", "An address needs address1 and city.", "Please complete the address.");
        }
        if (!Json.has(a, "full_name")) Json.put(a, "full_name", (Json.str(a, "first_name", "") + " " + Json.str(a, "last_name", "")).trim());
        a.addProperty("_type", "order_address");
        return a;
    }

    JsonObject setBilling(Req r, JsonObject customer, String basketId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        b.add("billing_address", address(body));
        touch(b);
        return render(r, b);
    }

    private JsonObject shipmentState(JsonObject b, String shipmentId) {
        JsonObject all = Json.o(b, "_shipments");
        b.add("_shipments", all);
        if (!all.has(shipmentId)) all.add(shipmentId, new JsonObject());
        return all.getAsJsonObject(shipmentId);
    }

    private List<String> shipmentIds(JsonObject b) {
        List<String> ids = new ArrayList<>(List.of(HOME));
        for (JsonObject it : Json.objects(b, "_items")) {
            String sid = shipmentOf(it);
            if (!ids.contains(sid)) ids.add(sid);
        }
        return ids;
    }

    private static String shipmentOf(JsonObject it) {
        if (Json.has(it, "giftCard")) return EGIFT;
        return Json.has(it, "store") ? "store_" + Json.str(it, "store") : HOME;
    }

    private void requireShipment(JsonObject b, String shipmentId) {
        if (!shipmentIds(b).contains(shipmentId)) {
            throw new ApiError(404, "ShipmentNotFoundException", "No shipment '" + shipmentId + "' in basket " + Json.str(b, "basket_id") + ".",
                    "This delivery is no longer in your bag.");
        }
    }

    /** PATCH shipments/{id}: address, method and slot, or COD OTP send (?c_otpSendType) and verify (?c_otpCode). */
    JsonObject patchShipment(Req r, JsonObject customer, String basketId, String shipmentId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        requireShipment(b, shipmentId);
        JsonObject st = shipmentState(b, shipmentId);
        if (r.q("c_otpSendType") != null) {
            sendCodOtp(r, b, st, r.q("c_otpSendType"));
        } else if (r.q("c_otpCode") != null) {
            verifyCodOtp(b, st, r.q("c_otpCode"));
        }
        if (Json.has(body, "shipping_address")) {
            JsonObject a = address(Json.o(body, "shipping_address"));
            JsonObject old = Json.o(st, "shipping_address");
            boolean samePhone = Json.str(old, "phone", "").equals(Json.str(a, "phone", ""));
            if (samePhone && Json.isTrue(old, "c_isSmsVerified")) a.addProperty("c_isSmsVerified", true);
            else a.addProperty("c_isSmsVerified", false);
            st.add("shipping_address", a);
        }
        if (Json.has(body, "shipping_method")) {
            String method = Json.str(Json.o(body, "shipping_method"), "id");
            JsonObject chosen = null;
            for (JsonObject m : Json.objects(shippingMethods(r, b, shipmentId), "applicable_shipping_methods")) {
                if (Json.str(m, "id").equals(method)) chosen = m;
            }
            if (chosen == null) {
                throw new ApiError(400, "InvalidShippingMethodIdException", "Shipping method '" + method + "' does not apply to shipment " + shipmentId + ".",
                        "This delivery option is not available.");
            }
            String slotKey = Json.str(body, "c_delivery_slot_key");
            if (slotKey != null && !slotKey.isEmpty()) {
                boolean known = Json.objects(chosen, "c_deliverySlots").stream().anyMatch(x -> slotKey.equals(Json.str(x, "key")) || slotKey.equals(Json.str(x, "omsCode")));
                if (!known) throw new ApiError(400, "InvalidDeliverySlotException", "Delivery slot '" + slotKey + "' is not offered.", "This time slot is no longer available.");
            }
            st.addProperty("method", method);
            Json.put(st, "slot", Json.str(body, "c_delivery_slot"));
            Json.put(st, "slot_key", slotKey);
            Json.put(st, "location_type", Json.str(body, "c_location_type"));
        }
        touch(b);
        return render(r, b);
    }

    private void sendCodOtp(Req r, JsonObject b, JsonObject st, String channel) {
        // No message leaves this stub: a send only counts requests and records the recipient and
        // channel, whereas a real code send delivers the code to that phone or e-mail address.
        JsonObject otp = Json.o(b, "_otp");
        int sent = Json.integer(otp, "sent", 0);
        if (sent >= Json.integer(s.prefs, "otpSmsVerificationRequestLimit", 3)) {
            throw new ApiError(400, "OtpRequestLimitExceededException", "The code was sent too many times.", "You have asked for too many codes. Please try later.");
        }
        String to = "email".equalsIgnoreCase(channel) ? Json.str(Json.o(b, "customer_info"), "email") : Json.str(Json.o(st, "shipping_address"), "phone");
        if (to == null || to.isEmpty()) {
            throw new ApiError(400, "OtpRecipientMissingException", "There is no " + ("email".equalsIgnoreCase(channel) ? "e-mail" : "phone number") + " to send the code to.",
                    "Please add a delivery address first.");
        }
        otp.addProperty("sent", sent + 1);
        otp.addProperty("to", to);
        otp.addProperty("channel", channel);
        otp.addProperty("verified", false);
        b.add("_otp", otp);
    }

    private void verifyCodOtp(JsonObject b, JsonObject st, String code) {
        JsonObject otp = Json.o(b, "_otp");
        if (Json.integer(otp, "sent", 0) == 0) {
            throw new ApiError(400, "OtpNotSentException", "No code was sent for this basket.", "Please ask for a code first.");
        }
        // Every basket and every send is checked against the one store-wide s.otpCode, unlike a
        // real one-time code, which is generated anew for each send.
        if (!s.otpCode.equals(code == null ? "" : code.trim())) {
            throw new ApiError(400, "InvalidOtpException", "The code is not correct.", "The code you entered is incorrect.");
        }
        otp.addProperty("verified", true);
        b.add("_otp", otp);
        JsonObject a = Json.o(st, "shipping_address");
        if (a.size() > 0) a.addProperty("c_isSmsVerified", true);
    }

    JsonObject shippingMethods(Req r, JsonObject customer, String basketId, String shipmentId) {
        JsonObject b = basketOf(r, customer, basketId);
        requireShipment(b, shipmentId);
        return shippingMethods(r, b, shipmentId);
    }

    private JsonObject shippingMethods(Req r, JsonObject b, String shipmentId) {
        JsonArray methods = new JsonArray();
        String dflt;
        if (shipmentId.equals(EGIFT)) {
            dflt = "EGIFT";
            methods.add(Json.obj("_type", "shipping_method", "id", "EGIFT", "name", "E-mail delivery", "price", 0.0,
                    "c_shipping_type", "egift", "c_location_type", "email", "c_estimatedArrivalTime", "By e-mail"));
        } else if (shipmentId.startsWith("store_")) {
            dflt = "CLICK_AND_COLLECT";
            JsonObject st = s.stores.get(shipmentId.substring(6));
            JsonObject store = Json.obj("ID", Json.str(st, "id"), "address1", Json.str(st, "address1"), "address2", Json.str(st, "address2"),
                    "city", Json.str(st, "city"), "countryCode", Json.str(st, "site"), "googleMapLink", mapLink(st), "imageUrl", s.imageBase + "/content/store-" + Json.str(st, "id") + ".png",
                    "inventoryListId", "inventory_" + Json.str(st, "id"), "latitude", Json.num(st, "lat", 0), "longitude", Json.num(st, "lng", 0),
                    "localizeName", r.arabic() ? Json.str(st, "nameAr") : Json.str(st, "name"), "name", Json.str(st, "name"), "phone", Json.str(st, "phone"),
                    "postalCode", Json.str(st, "postalCode"), "stateCode", Json.str(st, "stateCode"), "storeHours", Json.str(st, "hours"));
            methods.add(Json.obj("_type", "shipping_method", "id", "CLICK_AND_COLLECT", "name", "Click & collect", "price", 0.0,
                    "c_shipping_type", "click_collect", "c_location_type", "store", "c_store", store, "c_storePickupEnabled", true,
                    "c_estimatedArrivalTime", "Ready in " + Json.str(st, "collectInHour", "2") + " hours"));
        } else {
            dflt = "STANDARD";
            boolean free = merchandiseTotal(r, b) >= pref("freeShippingThreshold") * r.rate();
            methods.add(Json.obj("_type", "shipping_method", "id", "STANDARD", "name", "Standard delivery",
                    "price", free ? 0.0 : Json.round(pref("standardShippingFee") * r.rate()), "c_shipping_type", "home", "c_location_type", "home",
                    "c_estimatedArrivalDaysToAdd", 3, "c_estimatedArrivalTime", "2-3 working days", "c_useWithDeliverySlots", false));
            JsonArray slots = new JsonArray();
            LocalDate day = LocalDate.now(ZoneOffset.UTC);
            for (int d = 1; d <= 2; d++) {
                LocalDate when = day.plusDays(d);
                String[][] windows = {{"AM", "09:00", "13:00"}, {"PM", "14:00", "18:00"}};
                for (String[] w : windows) {
                    String key = when + "_" + w[0];
                    slots.add(Json.obj("key", key, "omsCode", key, "name", when.getDayOfWeek().toString().substring(0, 1)
                                    + when.getDayOfWeek().toString().substring(1, 3).toLowerCase(Locale.ROOT) + " " + when + ", " + w[1] + " - " + w[2],
                            "label", w[1] + " - " + w[2], "startTime", w[1], "endTime", w[2], "capacity", "20", "remainingCapacity", "12", "selected", false));
                }
            }
            methods.add(Json.obj("_type", "shipping_method", "id", "EXPRESS", "name", "Express delivery",
                    "price", Json.round(pref("expressShippingFee") * r.rate()), "c_shipping_type", "home", "c_location_type", "home",
                    "c_estimatedArrivalDaysToAdd", 1, "c_estimatedArrivalTime", "Next day, in the slot you choose",
                    "c_useWithDeliverySlots", true, "c_deliverySlots", slots, "c_defaultSlotId", slots.get(0).getAsJsonObject().get("key").getAsString(),
                    "c_deliverySlotKey", slots.get(0).getAsJsonObject().get("key").getAsString()));
        }
        return Json.obj("_v", "23.2", "_type", "shipping_method_result", "applicable_shipping_methods", methods, "default_shipping_method_id", dflt);
    }

    static String mapLink(JsonObject st) {
        return "https://maps.google.com/maps?q=" + Json.num(st, "lat", 0) + "," + Json.num(st, "lng", 0);
    }

    private double merchandiseTotal(Req r, JsonObject b) {
        double t = 0;
        for (JsonObject it : Json.objects(b, "_items")) {
            if (Json.has(it, "giftCard") || Json.has(it, "store")) continue;
            JsonObject v = s.variants.get(Json.str(it, "product_id"));
            if (v != null) t += cat.salePrice(r, s.products.get(Json.str(v, "master"))) * Json.integer(it, "quantity", 0);
        }
        return t;
    }

    JsonObject paymentMethods(Req r, JsonObject customer, String basketId) {
        JsonObject b = basketOf(r, customer, basketId);
        return Json.obj("_v", "23.2", "_type", "payment_method_result", "applicable_payment_methods", applicablePayments(r, b, render(r, b)));
    }

    private JsonArray applicablePayments(Req r, JsonObject b, JsonObject doc) {
        JsonArray out = new JsonArray();
        out.add(Json.obj("_type", "payment_method", "id", "CREDIT_CARD", "name", "Credit or debit card", "payment_processor_id", "CARD_PROCESSOR",
                "image", s.imageBase + "/content/pay-card.png", "c_canBeDefaultPaymentMethod", true,
                "cards", Json.arr(Json.obj("_type", "payment_card_spec", "card_type", "Visa", "name", "Visa", "checksum_verification_enabled", true,
                                "number_lengths", Json.arr("16"), "number_prefixes", Json.arr("4"), "security_code_length", 3),
                        Json.obj("_type", "payment_card_spec", "card_type", "Master", "name", "Mastercard", "checksum_verification_enabled", true,
                                "number_lengths", Json.arr("16"), "number_prefixes", Json.arr("51", "52", "53", "54", "55"), "security_code_length", 3))));
        boolean hasGiftCard = Json.objects(b, "_items").stream().anyMatch(it -> Json.has(it, "giftCard"));
        if (!hasGiftCard && Json.num(doc, "order_total", 0) <= pref("codLimit") * r.rate()) {
            out.add(Json.obj("_type", "payment_method", "id", "COD", "name", "Cash on delivery", "payment_processor_id", "BASIC_CASH",
                    "image", s.imageBase + "/content/pay-cod.png", "c_serviceFee", Json.round(pref("codFee") * r.rate()), "c_serviceFeeProductId", "COD-FEE",
                    "c_note", "A fee of " + cat.fmt(r, pref("codFee") * r.rate()) + " applies.", "c_canBeDefaultPaymentMethod", true));
        }
        out.add(Json.obj("_type", "payment_method", "id", "PAYPAL", "name", "PayPal", "payment_processor_id", "PAYPAL",
                "image", s.imageBase + "/content/pay-paypal.png"));
        return out;
    }

    /** POST payment_instruments: the method pays what gift cards, store credit and points leave. */
    JsonObject addPayment(Req r, JsonObject customer, String basketId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        String method = Json.str(body, "payment_method_id", "");
        boolean applicable = Json.objects(applicablePayments(r, b, render(r, b))).stream().anyMatch(m -> method.equals(Json.str(m, "id")));
        if (!applicable) {
            throw new ApiError(400, "InvalidPaymentMethodIdException", "Payment method '" + method + "' does not apply to this basket.",
                    "This payment method is not available for your bag.");
        }
        JsonObject pay = Json.obj("payment_instrument_id", s.randomId(26), "payment_method_id", method,
                "c_makeDefaultFlag", Json.bool(body, "c_makeDefaultFlag"));
        String saved = Json.str(body, "customer_payment_instrument_id", Json.str(body, "c_storedPaymentUUID"));
        if (saved != null && !saved.isEmpty()) {
            JsonObject card = savedCard(customer, saved);
            pay.addProperty("customer_payment_instrument_id", saved);
            pay.add("payment_card", Json.copy(Json.o(card, "payment_card")));
        } else if (Json.has(body, "payment_card") && Json.has(Json.o(body, "payment_card"), "number")) {
            pay.add("payment_card", card(Json.o(body, "payment_card")));
        }
        b.add("_payment", pay);
        touch(b);
        return render(r, b);
    }

    JsonObject savedCard(JsonObject customer, String id) {
        for (JsonObject pi : Json.objects(customer, "_cards")) if (id.equals(Json.str(pi, "payment_instrument_id"))) return pi;
        throw new ApiError(400, "InvalidCustomerPaymentInstrumentException", "No saved card '" + id + "'.", "This card is no longer saved.");
    }

    /** Checks a card as a payment processor would (Luhn, expiry, security code) and keeps only its masked form. */
    static JsonObject card(JsonObject in) {
        String number = Json.str(in, "number", "").replaceAll("\\s", "");
        int month = Json.integer(in, "expiration_month", 0), year = Json.integer(in, "expiration_year", 0);
        if (year < 100) year += 2000;
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            throw new ApiError(400, "InvalidPaymentCardNumberException", "The card number is not valid.", "Please check the card number.");
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (month < 1 || month > 12 || year < today.getYear() || (year == today.getYear() && month < today.getMonthValue())) {
            throw new ApiError(400, "PaymentCardExpiredException", "The card has expired.", "This card has expired.");
        }
        String cvv = Json.str(in, "security_code");
        if (cvv != null && !cvv.matches("\\d{3,4}")) {
            throw new ApiError(400, "InvalidSecurityCodeException", "The security code is not valid.", "Please check the security code.");
        }
        String type = Json.str(in, "card_type", number.startsWith("4") ? "Visa" : "Master");
        String last = number.substring(number.length() - 4);
        // The token comes from the Java hash of the number, so the same number always gives the
        // same token and no processor is asked; a real processor issues its own token.
        return Json.obj("_type", "payment_card", "card_type", type, "holder", Json.str(in, "holder"), "expiration_month", month, "expiration_year", year,
                "masked_number", "*".repeat(number.length() - 4) + last, "number_last_digits", last, "credit_card_expired", false,
                "credit_card_token", "tok_" + Integer.toHexString(number.hashCode()));
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean dbl = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (dbl && (d *= 2) > 9) d -= 9;
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    JsonObject deletePayment(Req r, JsonObject customer, String basketId, String instrumentId) {
        JsonObject b = basketOf(r, customer, basketId);
        if (Json.has(b, "_payment") && instrumentId.equals(Json.str(Json.o(b, "_payment"), "payment_instrument_id"))) {
            b.remove("_payment");
        } else if (!removeGiftCertificate(b, instrumentId)) {
            throw new ApiError(404, "PaymentInstrumentNotFoundException", "No payment instrument '" + instrumentId + "' in the basket.",
                    "This payment is no longer applied.");
        }
        touch(b);
        return render(r, b);
    }

    private boolean removeGiftCertificate(JsonObject b, String id) {
        JsonArray certs = Json.a(b, "_giftCerts");
        for (JsonObject gc : Json.objects(certs)) {
            if (id == null || id.equals(Json.str(gc, "payment_instrument_id")) || id.equals(Json.str(gc, "number"))) {
                certs.remove(gc);
                return true;
            }
        }
        return false;
    }

    /** PATCH on the basket: which change it is follows from the keys of the body. */
    JsonObject patchBasket(Req r, JsonObject customer, String basketId, JsonObject body) {
        JsonObject b = basketOf(r, customer, basketId);
        boolean known = false;
        if (Json.has(body, "c_applyAssemblyFee")) {
            known = true;
            b.addProperty("_assembly", Json.isTrue(body, "c_applyAssemblyFee"));
        }
        if (Json.has(body, "c_wrappedProducts")) {
            known = true;
            for (JsonObject it : Json.objects(b, "_items")) {
                it.addProperty("gift", false);
                it.remove("gift_message");
                it.remove("giftWrapUUID");
            }
            for (JsonObject wrap : Json.objects(body, "c_wrappedProducts")) {
                String uuid = s.randomId(20);
                for (JsonElement pli : Json.a(wrap, "pliUUIDs")) {
                    JsonObject it = item(b, pli.getAsString());
                    it.addProperty("gift", true);
                    Json.put(it, "gift_message", Json.str(wrap, "giftMessage"));
                    it.addProperty("giftWrapUUID", uuid);
                }
            }
        }
        if (Json.has(body, "c_applyGiftCertificate") || Json.has(body, "c_giftCertificateCardNumber")) {
            known = true;
            if (Json.isTrue(body, "c_applyGiftCertificate")) applyGiftCertificate(r, b, body);
        }
        if (Json.has(body, "c_removeGiftCertificate")) {
            known = true;
            if (Json.isTrue(body, "c_removeGiftCertificate")) removeGiftCertificate(b, Json.str(body, "c_giftCertificateCardNumber"));
        }
        if (Json.has(body, "c_applyStoreCredits") || Json.has(body, "c_removeStoreCredits")) {
            known = true;
            if (Json.isTrue(body, "c_applyStoreCredits")) {
                s.registered(customer);
                if (storeCreditBalance(customer) <= 0) {
                    throw new ApiError(400, "NoStoreCreditException", "The customer has no store credit.", "You have no store credit to use.");
                }
                b.addProperty("_storeCredit", true);
                b.addProperty("c_storeCreditRemoved", false);
            }
            if (Json.isTrue(body, "c_removeStoreCredits")) {
                b.addProperty("_storeCredit", false);
                b.addProperty("c_storeCreditRemoved", true);
            }
        }
        if (Json.has(body, "c_applyAmber")) {
            known = true;
            if (Json.isTrue(body, "c_applyAmber")) {
                JsonObject member = linkedAmber(customer);
                if (member == null) {
                    throw new ApiError(400, "AmberNotLinkedException", "No Amber membership is linked to this customer.", "Please connect your Amber account first.");
                }
                double value = amberValue(r, member);
                double amount = Json.isTrue(body, "c_useAllPoints") ? value : Json.num(body, "c_amount", 0);
                if (amount <= 0 || amount > value + 0.001) {
                    throw new ApiError(400, "InvalidAmberAmountException", "The amount must be between 0 and " + Json.money(value) + ".",
                            "You can redeem up to " + cat.fmt(r, value) + ".");
                }
                b.add("_amber", Json.obj("all", Json.isTrue(body, "c_useAllPoints"), "amount", amount));
            } else {
                b.remove("_amber");
            }
        }
        if (Json.has(body, "c_removeAmber")) {
            known = true;
            if (Json.isTrue(body, "c_removeAmber")) b.remove("_amber");
        }
        if (Json.has(body, "c_contactless")) {
            known = true;
            if (Json.isTrue(s.prefs, "contactlessDeliveryDisabled")) {
                throw new ApiError(400, "ContactlessDeliveryDisabledException", "Contactless delivery is turned off.", "Contactless delivery is not available.");
            }
            b.addProperty("c_contactless", Json.isTrue(body, "c_contactless"));
        }
        if (!known) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getKey().startsWith("c_")) b.add(e.getKey(), e.getValue());
        }
        touch(b);
        return render(r, b);
    }

    private void applyGiftCertificate(Req r, JsonObject b, JsonObject body) {
        String number = Json.str(body, "c_giftCertificateCardNumber", "").replaceAll("\\s", "");
        JsonObject cert = s.giftCertificates.get(number);
        if (cert == null || !Json.str(cert, "pin", "").equals(Json.str(body, "c_giftCertificateCardPin", "").trim())) {
            throw new ApiError(400, "InvalidGiftCertificateException", "The gift card number or PIN is not correct.", "Please check the gift card number and PIN.");
        }
        if (Json.num(cert, "balance", 0) <= 0) {
            throw new ApiError(400, "GiftCertificateBalanceException", "The gift card has no balance left.", "This gift card has no balance left.");
        }
        for (JsonObject gc : Json.objects(b, "_giftCerts")) {
            if (number.equals(Json.str(gc, "number"))) {
                throw new ApiError(400, "GiftCertificateAlreadyAppliedException", "The gift card is already applied.", "This gift card is already applied.");
            }
        }
        Json.attached(b, "_giftCerts").add(Json.obj("payment_instrument_id", s.randomId(26), "number", number));
    }

    double storeCreditBalance(JsonObject customer) {
        double t = 0;
        for (JsonObject c : Json.objects(customer, "_credits")) t += Json.num(c, "balance", 0);
        return Json.round(t);
    }

    JsonObject linkedAmber(JsonObject customer) {
        String card = Json.str(customer, "_amber");
        return card == null ? null : s.amberMember(card);
    }

    double amberValue(Req r, JsonObject member) {
        return Json.round(Json.num(member, "points", 0) * Json.num(member, "pointValue", 0.01) * r.rate());
    }

    /** The basket document, with every total worked out from its lines. */
    JsonObject render(Req r, JsonObject b) {
        JsonObject customer = s.customers.get(Json.str(b, "_customer"));
        double vat = pref("vatPercent");
        JsonArray items = new JsonArray();
        JsonArray flash = new JsonArray();
        double subTotal = 0, merch = 0;
        boolean purchasable = !Json.objects(b, "_items").isEmpty();
        boolean furniture = false;
        int points = 0;
        int index = 0;
        for (JsonObject it : Json.objects(b, "_items")) {
            JsonObject line = itemDoc(r, it);
            double price = Json.num(line, "price", 0);
            subTotal += price;
            if (!Json.has(it, "giftCard")) {
                merch += price;
                points += (int) Math.floor(price / r.rate());
            }
            furniture |= Json.isTrue(line, "c_isfurniture");
            JsonObject availability = Json.o(Json.o(line, "c_availability"), "availability");
            int avail = Json.integer(availability, "availableQuantity", 0);
            if (!Json.has(it, "giftCard") && avail < Json.integer(it, "quantity", 0)) {
                purchasable = false;
                flash.add(Json.obj("_type", "flash", "type", "ProductItemNotAvailable", "path", "$.product_items[" + index + "].quantity",
                        "message", avail == 0 ? "The product '" + Json.str(it, "product_id") + "' is out of stock."
                                : "Only " + avail + " of product '" + Json.str(it, "product_id") + "' are left.",
                        "details", Json.obj("code", "ProductItemNotAvailable", "status", avail, "message", "available: " + avail)));
            }
            items.add(line);
            index++;
        }
        subTotal = Json.round(subTotal);

        // Coupons: percentage or fixed amount off the merchandise, once any threshold is met.
        JsonArray couponItems = new JsonArray();
        JsonArray adjustments = new JsonArray();
        double discount = 0;
        for (JsonObject c : Json.objects(b, "_coupons")) {
            JsonObject def = s.coupons.get(Json.str(c, "code").toUpperCase(Locale.ROOT));
            double min = Json.num(def, "minSubtotal", 0) * r.rate();
            boolean applies = merch > 0 && merch >= min;
            double off = 0;
            if (applies) {
                off = Json.has(def, "percent") ? merch * Json.num(def, "percent", 0) / 100 : Json.num(def, "amount", 0) * r.rate();
                off = Json.round(Math.min(off, merch - discount));
                discount += off;
                adjustments.add(Json.obj("_type", "price_adjustment", "price_adjustment_id", Json.str(c, "coupon_item_id"), "price", -off,
                        "coupon_code", Json.str(def, "code"), "promotion_id", Json.str(def, "promotion"), "item_text", Json.str(def, "text"),
                        "manual", false, "custom", false, "c_promotionClass", "ORDER", "creation_date", Json.str(b, "last_modified"),
                        "applied_discount", Json.has(def, "percent") ? Json.obj("_type", "discount", "type", "percentage", "percentage", Json.num(def, "percent", 0))
                                : Json.obj("_type", "discount", "type", "amount", "amount", off)));
            }
            couponItems.add(Json.obj("_type", "coupon_item", "code", Json.str(def, "code"), "coupon_item_id", Json.str(c, "coupon_item_id"),
                    "status_code", applies ? "applied" : "no_applicable_promotion", "valid", true));
        }
        double productTotal = Json.round(subTotal - discount);
        for (JsonObject line : Json.objects(items)) {
            double p = Json.num(line, "price", 0);
            double share = Json.has(line, "c_isGiftCard") && Json.isTrue(line, "c_isGiftCard") || merch == 0 ? 0 : discount * p / merch;
            line.addProperty("price_after_order_discount", Json.round(p - share));
        }

        // Shipments and their shipping costs.
        JsonArray shipments = new JsonArray();
        JsonArray shippingItems = new JsonArray();
        double shippingTotal = 0;
        int seq = 0;
        for (String sid : shipmentIds(b)) {
            JsonObject st = shipmentState(b, sid);
            JsonObject methods = shippingMethods(r, b, sid);
            String methodId = Json.str(st, "method", Json.str(methods, "default_shipping_method_id"));
            JsonObject method = Json.objects(methods, "applicable_shipping_methods").stream()
                    .filter(m -> methodId.equals(Json.str(m, "id"))).findFirst()
                    .orElse(Json.objects(methods, "applicable_shipping_methods").get(0));
            double shipSub = 0;
            boolean hasItems = false;
            for (JsonObject line : Json.objects(items)) {
                if (sid.equals(Json.str(line, "shipment_id"))) {
                    shipSub += Json.num(line, "price", 0);
                    hasItems = true;
                }
            }
            double cost = hasItems ? Json.num(method, "price", 0) : 0;
            shippingTotal += cost;
            JsonObject address = Json.o(st, "shipping_address");
            String storeId = sid.startsWith("store_") ? sid.substring(6) : null;
            JsonObject store = storeId == null ? null : s.stores.get(storeId);
            if (store != null && address.size() == 0) {
                address = Json.obj("_type", "order_address", "first_name", Json.str(customer, "first_name"), "last_name", Json.str(customer, "last_name"),
                        "full_name", Json.str(store, "name"), "address1", Json.str(store, "address1"), "address2", Json.str(store, "address2"),
                        "city", Json.str(store, "city"), "country_code", Json.str(store, "site"), "state_code", Json.str(store, "stateCode"),
                        "phone", Json.str(store, "phone"), "postal_code", Json.str(store, "postalCode"));
            }
            JsonObject doc = Json.obj("_type", "shipment", "shipment_id", sid, "shipment_no", Json.str(b, "basket_id").substring(0, 6) + "-" + seq, "seq", seq,
                    "gift", false, "shipping_status", "not_shipped", "c_shipping_type", Json.str(method, "c_shipping_type"),
                    "c_location_type", Json.str(st, "location_type", Json.str(method, "c_location_type")),
                    "c_shipmentLocationCountryCode", r.siteId(), "product_sub_total", Json.round(shipSub), "product_total", Json.round(shipSub),
                    "shipping_total", cost, "shipping_total_tax", Json.round(cost * vat / (100 + vat)),
                    "merchandize_total_tax", Json.round(shipSub * vat / (100 + vat)), "adjusted_merchandize_total_tax", Json.round(shipSub * vat / (100 + vat)),
                    "adjusted_shipping_total_tax", Json.round(cost * vat / (100 + vat)), "shipment_total", Json.round(shipSub + cost),
                    "tax_total", Json.round((shipSub + cost) * vat / (100 + vat)),
                    "shipping_method", Json.obj("_type", "shipping_method", "id", Json.str(method, "id"), "name", Json.str(method, "name"),
                            "c_estimatedArrivalDaysToAdd", Json.has(method, "c_estimatedArrivalDaysToAdd") ? Json.integer(method, "c_estimatedArrivalDaysToAdd", 0) : null),
                    "c_delivery_slot", Json.str(st, "slot"), "c_delivery_slot_key", Json.str(st, "slot_key"),
                    "c_delivery_time", Json.str(method, "c_estimatedArrivalTime"), "c_fromStoreId", storeId,
                    "c_storeName", store == null ? null : Json.str(store, "name"), "c_storeOpenHours", store == null ? null : Json.str(store, "hours"));
            if (address.size() > 0) doc.add("shipping_address", address);
            shipments.add(doc);
            shippingItems.add(Json.obj("_type", "shipping_item", "item_id", "ship_" + sid, "shipment_id", sid, "item_text", Json.str(method, "name"),
                    "price", cost, "base_price", cost, "price_after_item_discount", cost, "tax", Json.round(cost * vat / (100 + vat)),
                    "tax_basis", cost, "tax_class_id", "standard", "tax_rate", vat / 100, "adjusted_tax", Json.round(cost * vat / (100 + vat)),
                    "c_type", Json.str(method, "c_shipping_type")));
            seq++;
        }
        shippingTotal = Json.round(shippingTotal);

        boolean assembly = Json.isTrue(b, "_assembly") && furniture;
        double assemblyFee = assembly ? Json.round(pref("assemblyFee") * r.rate()) : 0;
        JsonObject pay = Json.o(b, "_payment");
        double codFee = "COD".equals(Json.str(pay, "payment_method_id")) ? Json.round(pref("codFee") * r.rate()) : 0;
        double orderTotal = Json.round(productTotal + shippingTotal + assemblyFee + codFee);
        double taxTotal = Json.round(orderTotal * vat / (100 + vat));

        // What gift cards, store credit and Amber points pay, in that order; the rest is c_grandTotal.
        double remaining = orderTotal;
        JsonArray instruments = new JsonArray();
        double giftPaid = 0;
        for (JsonObject gc : Json.objects(b, "_giftCerts")) {
            JsonObject cert = s.giftCertificates.get(Json.str(gc, "number"));
            double amount = Json.round(Math.min(Json.num(cert, "balance", 0) * r.rate(), remaining));
            remaining = Json.round(remaining - amount);
            giftPaid += amount;
            String number = Json.str(gc, "number");
            instruments.add(Json.obj("_type", "order_payment_instrument", "payment_instrument_id", Json.str(gc, "payment_instrument_id"),
                    "payment_method_id", "QWIKCILVER", "amount", amount,
                    "c_qwikcilverGiftCardNumber", "*".repeat(number.length() - 4) + number.substring(number.length() - 4)));
        }
        double creditPaid = 0;
        if (Json.isTrue(b, "_storeCredit") && customer != null) {
            creditPaid = Json.round(Math.min(storeCreditBalance(customer) * r.rate(), remaining));
            remaining = Json.round(remaining - creditPaid);
            instruments.add(Json.obj("_type", "order_payment_instrument", "payment_instrument_id", "sc-" + Json.str(b, "basket_id"),
                    "payment_method_id", "STORE_CREDIT", "amount", creditPaid));
        }
        double amberPaid = 0;
        JsonObject member = customer == null ? null : linkedAmber(customer);
        if (Json.has(b, "_amber") && member != null) {
            JsonObject a = Json.o(b, "_amber");
            double want = Json.isTrue(a, "all") ? amberValue(r, member) : Math.min(Json.num(a, "amount", 0), amberValue(r, member));
            amberPaid = Json.round(Math.min(want, remaining));
            remaining = Json.round(remaining - amberPaid);
            instruments.add(Json.obj("_type", "order_payment_instrument", "payment_instrument_id", "ap-" + Json.str(b, "basket_id"),
                    "payment_method_id", "AMBER_POINTS", "amount", amberPaid));
        }
        if (pay.size() > 0) {
            JsonObject pi = Json.obj("_type", "order_payment_instrument", "payment_instrument_id", Json.str(pay, "payment_instrument_id"),
                    "payment_method_id", Json.str(pay, "payment_method_id"), "amount", remaining,
                    "customer_payment_instrument_id", Json.str(pay, "customer_payment_instrument_id"));
            if (Json.has(pay, "payment_card")) pi.add("payment_card", Json.o(pay, "payment_card"));
            instruments.add(pi);
        }

        JsonObject d = new JsonObject();
        d.addProperty("_v", "23.2");
        d.addProperty("_type", "basket");
        d.addProperty("_resource_state", Integer.toHexString((b.toString()).hashCode()));
        if (flash.size() > 0) d.add("_flash", flash);
        d.addProperty("basket_id", Json.str(b, "basket_id"));
        d.addProperty("currency", r.currency());
        d.addProperty("channel_type", "storefront");
        d.addProperty("agent_basket", false);
        d.addProperty("creation_date", Json.str(b, "creation_date"));
        d.addProperty("last_modified", Json.str(b, "last_modified"));
        d.add("customer_info", Json.o(b, "customer_info"));
        if (Json.has(b, "billing_address")) d.add("billing_address", Json.o(b, "billing_address"));
        d.add("product_items", items);
        d.add("shipments", shipments);
        d.add("shipping_items", shippingItems);
        if (couponItems.size() > 0) d.add("coupon_items", couponItems);
        d.add("order_price_adjustments", adjustments);
        d.add("payment_instruments", instruments);
        d.addProperty("product_sub_total", subTotal);
        d.addProperty("product_total", productTotal);
        d.addProperty("shipping_total", shippingTotal);
        d.addProperty("shipping_total_tax", Json.round(shippingTotal * vat / (100 + vat)));
        d.addProperty("merchandize_total_tax", Json.round(productTotal * vat / (100 + vat)));
        d.addProperty("adjusted_merchandize_total_tax", Json.round(productTotal * vat / (100 + vat)));
        d.addProperty("adjusted_shipping_total_tax", Json.round(shippingTotal * vat / (100 + vat)));
        d.addProperty("tax_total", taxTotal);
        d.addProperty("taxation", "gross");
        d.addProperty("order_total", orderTotal);
        d.addProperty("c_grandTotal", remaining);
        d.addProperty("c_serviceFee", codFee);
        d.addProperty("c_isPurchasable", purchasable);
        d.addProperty("c_fastTrackCheckout", false);
        d.addProperty("c_qwikcilverAppliedAmount", Json.round(giftPaid));
        d.addProperty("c_storeCreditAppliedAmount", creditPaid);
        d.addProperty("c_storeCreditRemoved", Json.isTrue(b, "c_storeCreditRemoved"));
        d.addProperty("c_amberPointsAmount", (double) points);
        // Like any custom attribute, only there when points are applied: the bag reads its presence.
        if (Json.has(b, "_amber") && member != null) d.addProperty("c_amberPointsAppliedAmount", amberPaid);
        if (member != null) d.addProperty("c_amberCardNo", Double.parseDouble(Json.str(member, "cardNumber")));
        if (furniture) d.add("c_assemblyFeeSettings", Json.obj("applied", assembly, "price", (int) Math.round(pref("assemblyFee") * r.rate()),
                "formattedPrice", cat.fmt(r, pref("assemblyFee") * r.rate()), "productId", furniture ? "ASSEMBLY-FEE" : null));
        d.addProperty("c_contactless", Json.isTrue(b, "c_contactless"));
        JsonObject otp = Json.o(b, "_otp");
        if (otp.size() > 0) d.addProperty("c_otp", Json.isTrue(otp, "verified") ? "verified" : "sent");
        d.add("c_tamaraCard", Json.obj("currency", r.currency(), "installmentsCount", 4, "lang", r.lang, "monthlyPrice", Json.round(remaining / 4),
                "price", Json.money(remaining), "cartDisplayText", "Split in 4 payments of " + cat.fmt(r, remaining / 4),
                "supportedMethods", Json.obj("isInstalmentValid", remaining > 0, "is4InstalmentValid", remaining > 0, "is6InstalmentValid", false,
                        "isPaylaterValid", remaining > 0)));
        d.add("notes", Json.obj("_type", "simple_link", "link", "/baskets/" + Json.str(b, "basket_id") + "/notes"));
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (e.getKey().startsWith("c_") && !d.has(e.getKey())) d.add(e.getKey(), e.getValue());
        return d;
    }

    private JsonObject itemDoc(Req r, JsonObject it) {
        double vat = pref("vatPercent");
        int qty = Json.integer(it, "quantity", 1);
        String sid = shipmentOf(it);
        JsonObject d = Json.obj("_type", "product_item", "item_id", Json.str(it, "item_id"), "product_id", Json.str(it, "product_id"),
                "quantity", qty, "shipment_id", sid, "bonus_product_line_item", false, "gift", Json.isTrue(it, "gift"),
                "gift_message", Json.str(it, "gift_message"), "c_giftWrapUUID", Json.str(it, "giftWrapUUID"),
                "tax_class_id", "standard", "tax_rate", vat / 100, "price_adjustments", new JsonArray());
        double unit, list;
        if (Json.has(it, "giftCard")) {
            JsonObject gc = Json.o(it, "giftCard");
            unit = Json.num(gc, "amount", 0);
            list = unit;
            String template = Json.str(gc, "template");
            d.addProperty("product_name", Json.str(Json.o(s.seed, "giftCard"), "name", "E-gift card"));
            d.addProperty("c_isGiftCard", true);
            d.addProperty("c_giftCardAmount", unit);
            d.addProperty("c_giftCardRecipientName", Json.str(gc, "recipientName"));
            d.addProperty("c_giftCardRecipientEmail", Json.str(gc, "recipientEmail"));
            d.addProperty("c_giftCardDate", Json.str(gc, "date"));
            d.addProperty("c_giftCardDeliveryDate", Json.str(gc, "deliveryDate"));
            d.addProperty("c_giftCardTemplate", template);
            d.addProperty("c_giftCardTemplateID", Json.str(gc, "templateId"));
            d.addProperty("gift_message", Json.str(gc, "message"));
            d.addProperty("c_productImageUrl", template);
            d.add("c_availability", Json.obj("id", Json.str(it, "product_id"), "available", true, "availableToSell", 9999.0,
                    "availability", Json.obj("availableQuantity", 9999.0, "messages", Json.arr("In stock"))));
            d.add("c_quantityModel", Json.obj("minOrderQuantity", 1, "maxOrderQuantity", 1));
        } else {
            JsonObject v = s.variants.get(Json.str(it, "product_id"));
            JsonObject m = s.products.get(Json.str(v, "master"));
            String store = Json.str(it, "store");
            unit = cat.salePrice(r, m);
            list = cat.listPrice(r, m);
            int avail = cat.stock(v, store);
            d.addProperty("product_name", cat.name(r, m));
            d.addProperty("c_masterId", Json.str(m, "id"));
            d.addProperty("c_isGiftCard", false);
            d.addProperty("c_isfurniture", Json.isTrue(m, "furniture"));
            d.addProperty("c_giftable", true);
            d.addProperty("c_regular_price", list);
            d.addProperty("c_cancellable_ind", true);
            d.addProperty("c_returnable_ind", true);
            d.addProperty("c_exchangeable_ind", false);
            d.addProperty("c_fromStoreId", store);
            d.addProperty("inventory_id", Json.str(it, "inventory_id"));
            d.addProperty("c_omsTotalStockOnHand", cat.stock(v, null));
            String image = cat.imageUrl(Json.str(v, "id"), 1);
            d.addProperty("c_productImageUrl", image);
            d.add("c_images", Json.obj("small", Json.arr(Json.obj("url", image, "alt", Json.str(m, "name"), "title", Json.str(m, "name")))));
            d.add("c_availability", Json.obj("id", Json.str(v, "id"), "available", avail >= qty && avail > 0, "availableToSell", (double) avail,
                    "availableForInStorePickup", cat.storeStock(r, v) > 0, "availableForInStorePickupOnly", cat.storeOnly(m),
                    "availability", Json.obj("availableQuantity", (double) avail, "messages", Json.arr(avail >= qty ? "In stock" : avail == 0 ? "Out of stock" : "Only " + avail + " left"))));
            d.add("c_quantityModel", Json.obj("minOrderQuantity", 1, "maxOrderQuantity", Math.max(1, Math.min(Json.integer(s.prefs, "maxOrderQuantity", 10), avail))));
            JsonArray attrs = new JsonArray();
            if (Json.has(v, "color")) attrs.add(Json.obj("display_name", "Colour", "display_value", Json.str(v, "color")));
            if (Json.has(v, "size")) attrs.add(Json.obj("display_name", "Size", "display_value", Json.str(v, "size")));
            d.add("c_variation_attributes", attrs);
            JsonArray storesDoc = new JsonArray();
            for (JsonObject st : s.stores.values()) {
                if (r.siteId().equals(Json.str(st, "site"))) storesDoc.add(cat.storeRef(r, st, cat.stock(v, Json.str(st, "id")) > 0));
            }
            d.add("c_stores", storesDoc);
        }
        double line = Json.round(unit * qty);
        d.addProperty("item_text", Json.str(d, "product_name"));
        d.addProperty("base_price", unit);
        d.addProperty("price", line);
        d.addProperty("price_after_item_discount", line);
        d.addProperty("tax_basis", line);
        d.addProperty("tax", Json.round(line * vat / (100 + vat)));
        d.addProperty("adjusted_tax", Json.round(line * vat / (100 + vat)));
        boolean discounted = list > unit;
        d.add("c_price", Json.obj("discountRate", discounted ? String.valueOf(Math.round(100 * (list - unit) / list)) : null,
                "list", discounted ? money(r, list) : null, "sales", money(r, unit), "saveUpAmount", discounted ? Json.round((list - unit) * qty) : null));
        return d;
    }

    private JsonObject money(Req r, double v) {
        return Json.obj("currency", r.currency(), "value", v, "decimalPrice", Json.money(v), "formatted", cat.fmt(r, v));
    }

    /** Puts stored items (app-side bag of a guest) into the customer's basket, as far as stock allows: added to its
     *  lines (c_mergeBasket true) or in their place (false: the app's "continue with current items"). */
    void mergeStoredItems(Req r, JsonObject customer, JsonArray stored, boolean merge) {
        List<JsonObject> mine = basketsOf(r, customer);
        JsonObject b = mine.isEmpty() ? newBasket(r, customer, s.randomId(26)) : mine.get(0);
        if (!merge) b.add("_items", new JsonArray());
        for (JsonObject si : Json.objects(stored)) {
            JsonObject line = Json.obj("product_id", Json.str(si, "productId"), "quantity", Json.integer(si, "quantity", 1),
                    "c_fromStoreId", Json.str(si, "c_fromStoreId"));
            if (Json.isTrue(si, "isGiftCard") && Json.has(si, "c_giftCardObject")) {
                JsonObject g = Json.o(si, "c_giftCardObject");
                line = Json.obj("product_id", giftCardProduct(), "quantity", 1, "price", Json.num(g, "c_giftCardAmount", Json.num(g, "giftCardAmount", 0)),
                        "c_giftCardRecipientEmail", Json.str(g, "c_giftCardRecipientEmail", Json.str(g, "giftCardRecipientEmail")),
                        "c_giftCardRecipientName", Json.str(g, "c_giftCardRecipientName", Json.str(g, "giftCardRecipientName")),
                        "gift_message", Json.str(g, "c_giftCardMessage", Json.str(g, "giftMessage")),
                        "c_giftCardDate", Json.str(g, "c_giftCardDate", Json.str(g, "giftCardDate")),
                        "c_giftCardTemplate", Json.str(g, "c_giftCardTemplate", Json.str(g, "giftCardTemplate")),
                        "c_giftCardTemplateID", Json.str(g, "c_giftCardTemplateID", Json.str(g, "giftCardTemplateID")));
            }
            try {
                addLine(r, b, line);
            } catch (ApiError e) {
                // An item that is gone or short of stock stays out, as the real merge does.
            }
        }
        touch(b);
    }

    // ======================================================================================
    // Orders
    // ======================================================================================

    JsonObject order(String orderNo) {
        JsonObject o = s.orders.get(orderNo);
        if (o == null) throw new ApiError(404, "OrderNotFoundException", "No order with number '" + orderNo + "' could be found.", "We could not find this order.");
        return o;
    }

    JsonObject ownOrder(JsonObject customer, String orderNo) {
        JsonObject o = order(orderNo);
        if (!Json.str(o, "_customer").equals(Json.str(customer, "customer_id"))) {
            throw new ApiError(403, "OrderAccessDeniedException", "Order '" + orderNo + "' belongs to another customer.", "You cannot access this order.");
        }
        return o;
    }

    /** POST orders {basket_id}: checks the basket, takes stock and credits, and numbers the order. */
    JsonObject createOrder(Req r, JsonObject customer, String basketId, boolean historical) {
        JsonObject b = basketOf(r, customer, basketId);
        JsonObject doc = render(r, b);
        List<JsonObject> lines = Json.objects(doc, "product_items");
        if (lines.isEmpty()) throw new ApiError(400, "EmptyBasketException", "The basket has no items.", "Your bag is empty.");
        if (!historical && !Json.isTrue(doc, "c_isPurchasable")) {
            throw new ApiError(400, "ProductItemNotAvailableException", "Some items are not available in the quantity asked for.",
                    "Some items in your bag are no longer available.");
        }
        String email = Json.str(Json.o(doc, "customer_info"), "email");
        if (email == null || email.isEmpty()) {
            throw new ApiError(400, "MissingCustomerEmailException", "The basket has no customer e-mail.", "Please enter your e-mail address.");
        }
        JsonObject homeAddress = null;
        for (JsonObject sh : Json.objects(doc, "shipments")) {
            boolean used = lines.stream().anyMatch(l -> Json.str(sh, "shipment_id").equals(Json.str(l, "shipment_id")));
            if (used && HOME.equals(Json.str(sh, "shipment_id"))) {
                homeAddress = Json.o(sh, "shipping_address");
                if (homeAddress.size() == 0) {
                    throw new ApiError(400, "MissingShippingAddressException", "The home delivery shipment has no address.", "Please choose a delivery address.");
                }
            }
        }
        if (!Json.has(b, "billing_address")) {
            if (homeAddress == null) {
                throw new ApiError(400, "MissingBillingAddressException", "The basket has no billing address.", "Please enter a billing address.");
            }
            b.add("billing_address", homeAddress.deepCopy());
            doc = render(r, b);
        }
        JsonObject pay = Json.o(b, "_payment");
        if (Json.num(doc, "c_grandTotal", 0) > 0 && pay.size() == 0) {
            throw new ApiError(400, "MissingPaymentInstrumentException", "The basket has no payment method for " + Json.money(Json.num(doc, "c_grandTotal", 0)) + ".",
                    "Please choose a payment method.");
        }
        boolean cod = "COD".equals(Json.str(pay, "payment_method_id"));
        if (!historical && cod && Json.isTrue(s.prefs, "enableOTPVerification") && !Json.isTrue(Json.o(b, "_otp"), "verified")) {
            throw new ApiError(400, "OtpVerificationRequiredException", "Cash on delivery needs the phone number verified by code.",
                    "Please verify your phone number to pay on delivery.");
        }
        // Take what the order uses.
        if (!historical) {
            for (JsonObject it : Json.objects(b, "_items")) {
                if (Json.has(it, "giftCard")) continue;
                adjustStock(Json.str(it, "product_id"), Json.str(it, "store"), -Json.integer(it, "quantity", 0));
            }
        }
        for (JsonObject pi : Json.objects(doc, "payment_instruments")) {
            if ("QWIKCILVER".equals(Json.str(pi, "payment_method_id"))) {
                for (JsonObject gc : Json.objects(b, "_giftCerts")) {
                    if (Json.str(gc, "payment_instrument_id").equals(Json.str(pi, "payment_instrument_id"))) {
                        JsonObject cert = s.giftCertificates.get(Json.str(gc, "number"));
                        cert.addProperty("balance", Json.round(Json.num(cert, "balance", 0) - Json.num(pi, "amount", 0) / r.rate()));
                    }
                }
            }
        }
        double credit = Json.num(doc, "c_storeCreditAppliedAmount", 0) / r.rate();
        if (credit > 0) spendStoreCredit(customer, credit);
        double amber = Json.num(doc, "c_amberPointsAppliedAmount", 0);
        JsonObject member = linkedAmber(customer);
        if (amber > 0 && member != null) {
            long pts = Math.round(amber / r.rate() / Json.num(member, "pointValue", 0.01));
            member.addProperty("points", Json.num(member, "points", 0) - pts);
        }

        String no = s.nextOrderNo();
        JsonObject o = Json.obj("order_no", no, "_customer", Json.str(customer, "customer_id"), "_site", r.siteId(), "_lang", r.lang,
                "_created", Instant.now().toEpochMilli(), "status", "created", "confirmation_status", "not_confirmed",
                "payment_status", Json.num(doc, "c_grandTotal", 0) <= 0 ? "paid" : "not_paid", "export_status", "not_exported",
                "shipping_status", "not_shipped", "order_token", s.randomId(32), "_statusCode", 1, "_cod", cod,
                "_credit", credit, "_amberPoints", amber);
        o.add("doc", doc);
        o.add("_basket", b.deepCopy());
        o.add("_lines", new JsonObject()); // item_id -> {cancelled, returned}
        JsonArray payments = new JsonArray();
        for (JsonObject pi : Json.objects(doc, "payment_instruments")) {
            JsonObject p = pi.deepCopy();
            if (!List.of("QWIKCILVER", "COD", "STORE_CREDIT", "AMBER_POINTS").contains(Json.str(p, "payment_method_id"))) {
                p.add("authorization_status", Json.obj("_type", "payment_authorization_status", "status", 0, "code", "PENDING", "message", "Not yet authorised"));
            }
            payments.add(p);
        }
        o.add("_payments", payments);
        s.orders.put(no, o);
        s.baskets.remove(basketId);
        return o;
    }

    private void adjustStock(String sku, String store, int delta) {
        JsonObject v = s.variants.get(sku);
        if (v == null) return;
        if (store == null) v.addProperty("stock", Json.integer(v, "stock", 0) + delta);
        else {
            JsonObject stores = Json.o(v, "stores");
            stores.addProperty(store, Json.integer(stores, store, 0) + delta);
            v.add("stores", stores);
        }
    }

    private void spendStoreCredit(JsonObject customer, double amount) {
        double left = amount;
        for (JsonObject c : Json.objects(customer, "_credits")) {
            double take = Math.min(left, Json.num(c, "balance", 0));
            c.addProperty("balance", Json.round(Json.num(c, "balance", 0) - take));
            c.addProperty("activityBalance", Json.money(-take));
            left -= take;
        }
    }

    /** The shop API's order document. */
    JsonObject orderDoc(Req r, JsonObject o) {
        JsonObject d = Json.o(o, "doc").deepCopy();
        d.addProperty("_type", "order");
        d.remove("basket_id");
        d.remove("_flash");
        d.remove("c_tamaraCard");
        d.addProperty("order_no", Json.str(o, "order_no"));
        d.addProperty("order_token", Json.str(o, "order_token"));
        for (String k : new String[] {"status", "confirmation_status", "payment_status", "export_status", "shipping_status"}) {
            d.addProperty(k, Json.str(o, k));
        }
        d.addProperty("creation_date", Store.ISO.format(Instant.ofEpochMilli((long) Json.num(o, "_created", 0))));
        d.addProperty("created_by", "Customer");
        d.addProperty("site_id", "MnP_" + Json.str(o, "_site"));
        d.addProperty("c_locale", Json.str(o, "_lang") + "_" + Json.str(o, "_site"));
        d.addProperty("c_isMobile", true);
        d.addProperty("customer_name", Json.str(Json.o(d, "customer_info"), "customer_name", Json.str(Json.o(d, "billing_address"), "full_name")));
        d.add("payment_instruments", Json.a(o, "_payments"));
        JsonElement card = d.remove("c_amberCardNo");
        if (card != null) d.addProperty("c_amberCardNo", String.format("%.0f", card.getAsDouble()));
        d.addProperty("c_amberPointRewards", Json.num(d, "c_amberPointsAmount", 0));
        d.addProperty("c_invoiceUrl", invoiceUrl(o));
        d.addProperty("_resource_state", Integer.toHexString(o.toString().hashCode()));
        return d;
    }

    String invoiceUrl(JsonObject o) {
        return s.baseUrl + "on/demandware.store/Sites-MnP_" + Json.str(o, "_site") + "-Site/" + Json.str(o, "_lang") + "_" + Json.str(o, "_site")
                + "/OMS-Invoice?orderNo=" + Json.str(o, "order_no") + "&token=" + Json.str(o, "order_token");
    }

    /** PATCH orders/{no}: confirm, revert to basket, cancel items or return items, by the body's keys. */
    JsonObject patchOrder(Req r, JsonObject customer, String orderNo, JsonObject body) {
        JsonObject o = ownOrder(customer, orderNo);
        if (Json.has(body, "c_confirm")) {
            if ("created".equals(Json.str(o, "status"))) {
                if (!"paid".equals(Json.str(o, "payment_status")) && !Json.isTrue(o, "_cod")) {
                    throw new ApiError(400, "OrderNotPaidException", "Order '" + orderNo + "' has no authorised payment.", "Your payment was not completed.");
                }
                o.addProperty("status", "new");
                o.addProperty("confirmation_status", "confirmed");
                o.addProperty("export_status", "ready");
            } else if (!"new".equals(Json.str(o, "status")) && !"open".equals(Json.str(o, "status"))) {
                throw new ApiError(400, "OrderStatusException", "Order '" + orderNo + "' is " + Json.str(o, "status") + " and cannot be confirmed.",
                        "This order can no longer be confirmed.");
            }
        } else if (Json.has(body, "c_revertOrderToBasket")) {
            if (Json.isTrue(body, "c_revertOrderToBasket")) revert(r, customer, o);
        } else if (Json.has(body, "c_cancelProducts") || (Json.has(body, "c_products") && !Json.has(body, "c_returnProducts"))) {
            cancel(r, o, body);
        } else if (Json.has(body, "c_returnProducts")) {
            returnItems(r, customer, o, body);
        } else {
            throw new ApiError(400, "InvalidOrderUpdateException", "The body names no order change.", "Nothing to change.");
        }
        return orderDoc(r, o);
    }

    private void revert(Req r, JsonObject customer, JsonObject o) {
        if (!"created".equals(Json.str(o, "status"))) {
            throw new ApiError(400, "OrderStatusException", "Only a new, unconfirmed order can go back to a basket.", "This order can no longer be changed.");
        }
        JsonObject b = Json.o(o, "_basket").deepCopy();
        for (JsonObject it : Json.objects(b, "_items")) {
            if (!Json.has(it, "giftCard")) adjustStock(Json.str(it, "product_id"), Json.str(it, "store"), Json.integer(it, "quantity", 0));
        }
        for (JsonObject pi : Json.objects(o, "_payments")) {
            if (!"QWIKCILVER".equals(Json.str(pi, "payment_method_id"))) continue;
            for (JsonObject gc : Json.objects(b, "_giftCerts")) {
                if (Json.str(gc, "payment_instrument_id").equals(Json.str(pi, "payment_instrument_id"))) {
                    JsonObject cert = s.giftCertificates.get(Json.str(gc, "number"));
                    cert.addProperty("balance", Json.round(Json.num(cert, "balance", 0) + Json.num(pi, "amount", 0) / r.rate()));
                }
            }
        }
        double credit = Json.num(o, "_credit", 0);
        if (credit > 0) {
            Json.a(customer, "_credits").add(Json.obj("ID", s.randomId(12), "amount", Json.round(credit), "balance", Json.round(credit),
                    "creationDate", DMY.format(Instant.now()), "currency", "AED", "customerNo", Json.str(customer, "customer_no"),
                    "expiryDate", DMY.format(Instant.now().plus(365, ChronoUnit.DAYS)), "status", 1, "statusInString", "Active",
                    "type", "Refund of order " + Json.str(o, "order_no"), "activityBalance", Json.money(credit)));
        }
        JsonObject member = linkedAmber(customer);
        if (Json.num(o, "_amberPoints", 0) > 0 && member != null) {
            member.addProperty("points", Json.num(member, "points", 0) + Math.round(Json.num(o, "_amberPoints", 0) / r.rate() / Json.num(member, "pointValue", 0.01)));
        }
        o.addProperty("status", "failed");
        o.addProperty("payment_status", "not_paid");
        s.baskets.put(Json.str(b, "basket_id"), b);
        touch(b);
    }

    /** Lines of an order with what is left of each after cancellations and returns. */
    private List<JsonObject> lines(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject state = Json.o(o, "_lines");
        for (JsonObject l : Json.objects(Json.o(o, "doc"), "product_items")) {
            JsonObject st = Json.o(state, Json.str(l, "item_id"));
            JsonObject c = l.deepCopy();
            c.addProperty("_cancelled", Json.integer(st, "cancelled", 0));
            c.addProperty("_returned", Json.integer(st, "returned", 0));
            c.addProperty("_left", Json.integer(l, "quantity", 0) - Json.integer(st, "cancelled", 0));
            out.add(c);
        }
        return out;
    }

    private JsonObject findLine(JsonObject o, String productId, String shipmentId) {
        for (JsonObject l : lines(o)) {
            boolean idMatch = productId != null && (productId.equals(Json.str(l, "product_id")) || productId.equals(Json.str(l, "item_id")));
            if (idMatch && (shipmentId == null || shipmentId.isEmpty() || shipmentId.equals(Json.str(l, "shipment_id")))) return l;
        }
        throw new ApiError(400, "ProductItemNotFoundException", "Product '" + productId + "' is not in order " + Json.str(o, "order_no") + ".",
                "This item is not part of the order.");
    }

    private boolean cancellable(JsonObject o) {
        String status = Json.str(o, "status");
        return ("new".equals(status) || "open".equals(status)) && Json.integer(o, "_statusCode", 1) <= 2;
    }

    private void cancel(Req r, JsonObject o, JsonObject body) {
        if (!cancellable(o)) {
            throw new ApiError(400, "OrderNotCancellableException", "Order '" + Json.str(o, "order_no") + "' can no longer be cancelled.",
                    "This order can no longer be cancelled.");
        }
        List<JsonObject> asked = Json.objects(body, "c_products");
        if (asked.isEmpty()) throw new ApiError(400, "InvalidCancellationException", "No products to cancel were sent.", "Please choose items to cancel.");
        JsonObject state = Json.o(o, "_lines");
        o.add("_lines", state);
        JsonArray items = new JsonArray();
        double amount = 0;
        int count = 0;
        List<Object[]> changes = new ArrayList<>();
        for (JsonObject p : asked) {
            JsonObject l = findLine(o, Json.str(p, "productId"), Json.str(p, "shipmentId"));
            int q = Json.integer(p, "cancelQuantity", Json.integer(p, "quantity", 0));
            if (q < 1 || q > Json.integer(l, "_left", 0)) {
                throw new ApiError(400, "InvalidCancellationQuantityException", "At most " + Json.integer(l, "_left", 0) + " of '" + Json.str(l, "product_id") + "' can be cancelled.",
                        "You can cancel at most " + Json.integer(l, "_left", 0) + " of this item.");
            }
            changes.add(new Object[] {l, q, Json.str(p, "reason")});
        }
        for (Object[] ch : changes) {
            JsonObject l = (JsonObject) ch[0];
            int q = (int) ch[1];
            JsonObject st = Json.o(state, Json.str(l, "item_id"));
            st.addProperty("cancelled", Json.integer(st, "cancelled", 0) + q);
            st.addProperty("reason", (String) ch[2]);
            state.add(Json.str(l, "item_id"), st);
            if (!Json.isTrue(l, "c_isGiftCard")) adjustStock(Json.str(l, "product_id"), Json.str(l, "c_fromStoreId"), q);
            double value = Json.round(Json.num(l, "base_price", 0) * q);
            amount += value;
            count += q;
            items.add(Json.obj("product_id", Json.str(l, "product_id"), "name", Json.str(l, "product_name"), "product_name", Json.str(l, "product_name"),
                    "brand", brandOf(l), "price", Json.num(l, "base_price", 0), "quantity", q, "size", sizeOf(l), "c_size", sizeOf(l),
                    "image_url", Json.str(l, "c_productImageUrl"), "c_productImageUrl", Json.str(l, "c_productImageUrl")));
        }
        boolean all = lines(o).stream().allMatch(l -> Json.integer(l, "_left", 0) == 0);
        double shipping = all ? Json.num(Json.o(o, "doc"), "shipping_total", 0) : 0;
        double cod = all ? Json.num(Json.o(o, "doc"), "c_serviceFee", 0) : 0;
        if (all) {
            o.addProperty("status", "cancelled");
            o.addProperty("_statusCode", 5);
            o.addProperty("_cancelTime", Instant.now().toEpochMilli());
        }
        JsonArray cancellations = Json.attached(o, "_cancellations");
        cancellations.add(Json.obj("cancellation_id", "C" + Json.str(o, "order_no") + "-" + (cancellations.size() + 1),
                "order_id", Json.str(o, "order_no"), "cancellation_date", LOCAL.format(Instant.now()), "count", count,
                "sub_total", Json.round(amount), "shipping_fee", shipping, "cod_fee", cod, "cancellation_amount", Json.round(amount + shipping + cod),
                "refund_amount", Json.round(amount + shipping + cod), "credit_note_url", invoiceUrl(o) + "&type=credit", "product_items", items));
    }

    private String brandOf(JsonObject line) {
        JsonObject m = s.master(Json.str(line, "product_id"));
        return m == null ? null : Json.str(m, "brand");
    }

    private static String sizeOf(JsonObject line) {
        for (JsonObject a : Json.objects(line, "c_variation_attributes")) if ("Size".equals(Json.str(a, "display_name"))) return Json.str(a, "display_value");
        return null;
    }

    private void returnItems(Req r, JsonObject customer, JsonObject o, JsonObject body) {
        if (Json.integer(o, "_statusCode", 1) != 50) {
            throw new ApiError(400, "OrderNotReturnableException", "Order '" + Json.str(o, "order_no") + "' is not delivered yet.",
                    "Items can be returned once the order is delivered.");
        }
        String pickupId = Json.str(body, "c_pickupAddressId");
        JsonObject pickup = null;
        if (pickupId != null && !pickupId.isEmpty()) {
            for (JsonObject a : Json.objects(customer, "_addresses")) if (pickupId.equals(Json.str(a, "address_id"))) pickup = a;
            if (pickup == null) {
                throw new ApiError(400, "InvalidPickupAddressException", "No address '" + pickupId + "' in the customer's address book.", "Please choose a pickup address.");
            }
        }
        List<JsonObject> asked = Json.objects(body, "c_products");
        if (asked.isEmpty()) throw new ApiError(400, "InvalidReturnException", "No products to return were sent.", "Please choose items to return.");
        JsonObject state = Json.o(o, "_lines");
        o.add("_lines", state);
        List<Object[]> changes = new ArrayList<>();
        for (JsonObject p : asked) {
            JsonObject l = findLine(o, Json.str(p, "productId"), Json.str(p, "shipmentId"));
            int left = Json.integer(l, "_left", 0) - Json.integer(l, "_returned", 0);
            int q = Json.integer(p, "quantity", 0);
            if (Json.isTrue(l, "c_isGiftCard") || q < 1 || q > left) {
                throw new ApiError(400, "InvalidReturnQuantityException", "At most " + left + " of '" + Json.str(l, "product_id") + "' can be returned.",
                        "You can return at most " + left + " of this item.");
            }
            changes.add(new Object[] {l, q, Json.str(p, "reason")});
        }
        JsonArray items = new JsonArray();
        double amount = 0;
        for (Object[] ch : changes) {
            JsonObject l = (JsonObject) ch[0];
            int q = (int) ch[1];
            JsonObject st = Json.o(state, Json.str(l, "item_id"));
            st.addProperty("returned", Json.integer(st, "returned", 0) + q);
            state.add(Json.str(l, "item_id"), st);
            amount += Json.round(Json.num(l, "base_price", 0) * q);
            items.add(Json.obj("product_id", Json.str(l, "product_id"), "name", Json.str(l, "product_name"), "price", Json.num(l, "base_price", 0),
                    "quantity", q, "size", sizeOf(l), "image_url", Json.str(l, "c_productImageUrl"), "reason", (String) ch[2]));
        }
        String now = LOCAL.format(Instant.now());
        JsonArray refundTo = new JsonArray();
        for (JsonObject pi : Json.objects(o, "_payments")) {
            refundTo.add(Json.obj("payment_method_id", Json.str(pi, "payment_method_id"), "payment_instrument_id", Json.str(pi, "payment_instrument_id"),
                    "paymentMethodName", paymentName(Json.str(pi, "payment_method_id")), "amount", Json.round(amount), "status", "Pending",
                    "payment_card", Json.has(pi, "payment_card") ? Json.o(pi, "payment_card") : null, "c_authorization_time", now));
        }
        JsonArray returns = Json.attached(o, "_returns");
        String requestId = "R" + Json.str(o, "order_no") + "-" + (returns.size() + 1);
        returns.add(Json.obj("request_id", requestId, "order_id", Json.str(o, "order_no"), "refund_request_date", now,
                "refund_status", "Return requested", "product_items", items, "payment_instrument", refundTo,
                "pickup_address", pickup == null ? null : pickupAddress(pickup), "creditnote_url", invoiceUrl(o) + "&type=return&request=" + requestId,
                "track_url", "https://shop.example/track/" + requestId,
                "status", Json.arr(Json.obj("status", "Requested", "message", "We have your return request.", "date", now, "selected", true),
                        Json.obj("status", pickup == null ? "Dropped at store" : "Picked up", "message", "", "date", null, "selected", false),
                        Json.obj("status", "Refunded", "message", "", "date", null, "selected", false))));
    }

    private static JsonObject pickupAddress(JsonObject a) {
        return Json.obj("id", Json.str(a, "address_id"), "address1", Json.str(a, "address1"), "address2", Json.str(a, "address2"),
                "c_addressType", Json.str(a, "c_addressType"), "c_area", Json.str(a, "c_area"), "c_email", Json.str(a, "c_email"),
                "city", Json.str(a, "city"), "country_code", Json.str(a, "country_code"), "first_name", Json.str(a, "first_name"),
                "full_name", Json.str(a, "full_name"), "phone", Json.str(a, "phone"), "state_code", Json.str(a, "state_code"),
                "postal_code", Json.str(a, "postal_code"), "c_additionalNumber", Json.str(a, "c_additionalNumber"),
                "c_governance", Json.str(a, "c_governance"), "c_compound", Json.str(a, "c_compound"));
    }

    static String paymentName(String method) {
        if (method == null) return null;
        switch (method) {
            case "CREDIT_CARD": return "Credit or debit card";
            case "COD": return "Cash on delivery";
            case "QWIKCILVER": return "Gift card";
            default: return method;
        }
    }

    /** PATCH orders/{no}/payment_instruments/{id}?savecard: authorises the card and can keep it in the wallet. */
    JsonObject payOrder(Req r, JsonObject customer, String orderNo, String instrumentId, JsonObject body, boolean saveCard) {
        JsonObject o = ownOrder(customer, orderNo);
        requireCreated(o);
        JsonObject pi = null;
        for (JsonObject p : Json.objects(o, "_payments")) if (instrumentId.equals(Json.str(p, "payment_instrument_id"))) pi = p;
        if (pi == null) {
            throw new ApiError(404, "PaymentInstrumentNotFoundException", "No payment instrument '" + instrumentId + "' in order " + orderNo + ".",
                    "This payment is no longer part of the order.");
        }
        if (Json.has(body, "payment_method_id")) pi.addProperty("payment_method_id", Json.str(body, "payment_method_id"));
        if (Json.has(body, "payment_card")) {
            JsonObject card = card(Json.o(body, "payment_card"));
            pi.add("payment_card", card);
            if (saveCard && "registered".equals(Json.str(customer, "auth_type"))) saveCard(customer, card);
        }
        authorise(o, pi);
        return orderDoc(r, o);
    }

    /** POST orders/{no}/payment_instruments with a saved card. */
    JsonObject payOrderWithSavedCard(Req r, JsonObject customer, String orderNo, JsonObject body) {
        JsonObject o = ownOrder(customer, orderNo);
        requireCreated(o);
        String saved = Json.str(body, "customer_payment_instrument_id", Json.str(body, "c_storedPaymentUUID"));
        JsonObject pi;
        if (saved != null && !saved.isEmpty()) {
            JsonObject card = savedCard(customer, saved);
            if (Json.has(Json.o(body, "payment_card"), "security_code") && !Json.str(Json.o(body, "payment_card"), "security_code").matches("\\d{3,4}")) {
                throw new ApiError(400, "InvalidSecurityCodeException", "The security code is not valid.", "Please check the security code.");
            }
            pi = Json.obj("payment_instrument_id", s.randomId(26), "payment_method_id", Json.str(card, "payment_method_id", "CREDIT_CARD"),
                    "customer_payment_instrument_id", saved, "payment_card", Json.o(card, "payment_card").deepCopy());
        } else if (Json.has(body, "payment_card")) {
            pi = Json.obj("payment_instrument_id", s.randomId(26), "payment_method_id", Json.str(body, "payment_method_id", "CREDIT_CARD"),
                    "payment_card", card(Json.o(body, "payment_card")));
        } else {
            throw new ApiError(400, "InvalidPaymentInstrumentException", "No card was sent.", "Please choose a card.");
        }
        // The card replaces any other non-gift-card instrument and pays what gift cards, credit and points left.
        JsonArray kept = new JsonArray();
        for (JsonObject p : Json.objects(o, "_payments")) if ("QWIKCILVER".equals(Json.str(p, "payment_method_id"))) kept.add(p);
        pi.addProperty("amount", Json.num(Json.o(o, "doc"), "c_grandTotal", 0));
        kept.add(pi);
        o.add("_payments", kept);
        o.addProperty("_cod", false);
        authorise(o, pi);
        return orderDoc(r, o);
    }

    /** GET orders/{no}/hosted_payment: the provider's page approves the hosted payment and redirects to the storefront's confirmation URL. */
    Http.Reply hostedPayment(String orderNo, String token) {
        JsonObject o = s.orders.get(orderNo);
        if (o == null || !Json.str(o, "order_token").equals(token)) throw new ApiError(404, "OrderNotFoundException", "No order '" + orderNo + "'.", "This order could not be found.");
        // The provider step is skipped: a matching order token alone marks the PayPal instruments
        // authorised and the order paid, without any page being shown to the payer.
        for (JsonObject pi : Json.objects(o, "_payments")) {
            if ("PAYPAL".equals(Json.str(pi, "payment_method_id"))) pi.add("authorization_status", Json.obj("_type", "payment_authorization_status", "status", 1, "code", "OK", "message", "Authorised"));
        }
        o.addProperty("payment_status", "paid");
        return new Http.Reply(302, new byte[0], null).header("Location", s.baseUrl + "s/MnP_" + Json.str(o, "_site") + "/" + Json.str(o, "_lang")
                + "/order/confirmation?ID=" + orderNo + "&token=" + token);
    }

    private void requireCreated(JsonObject o) {
        if (!"created".equals(Json.str(o, "status"))) {
            throw new ApiError(400, "OrderStatusException", "Order '" + Json.str(o, "order_no") + "' is " + Json.str(o, "status") + "; its payment cannot change.",
                    "This order's payment can no longer change.");
        }
    }

    private void authorise(JsonObject o, JsonObject pi) {
        if ("PAYPAL".equals(Json.str(pi, "payment_method_id"))) {
            // A hosted method: authorised on the provider's page (the code is its URL), which ends on the storefront's confirmation URL.
            pi.add("authorization_status", Json.obj("_type", "payment_authorization_status", "status", 0, "code", s.baseUrl + "s/MnP_" + Json.str(o, "_site")
                    + "/dw/shop/v19_5/orders/" + Json.str(o, "order_no") + "/hosted_payment?token=" + Json.str(o, "order_token"), "message", "Awaiting the provider"));
            return;
        }
        if (!Json.has(pi, "payment_card") && !"COD".equals(Json.str(pi, "payment_method_id"))) {
            throw new ApiError(400, "PaymentAuthorizationException", "The payment instrument has no card.", "Please enter your card details.");
        }
        // Any non-hosted instrument with a card, or COD, is marked authorised at once with code
        // OK; unlike a real card authorisation, nothing here can be declined by the issuer or for
        // lack of funds.
        pi.add("authorization_status", Json.obj("_type", "payment_authorization_status", "status", 1, "code", "OK", "message", "Authorised"));
        pi.addProperty("c_transactionId", "T" + Json.str(o, "order_no") + "-" + Long.toString(System.nanoTime() % 100000, 36));
        o.addProperty("payment_status", "paid");
        o.addProperty("_cod", "COD".equals(Json.str(pi, "payment_method_id")));
    }

    void saveCard(JsonObject customer, JsonObject card) {
        for (JsonObject existing : Json.objects(customer, "_cards")) {
            JsonObject c = Json.o(existing, "payment_card");
            if (Json.str(c, "number_last_digits").equals(Json.str(card, "number_last_digits"))
                    && Json.integer(c, "expiration_year", 0) == Json.integer(card, "expiration_year", 0)) return;
        }
        String now = Store.now();
        Json.a(customer, "_cards").add(Json.obj("_type", "customer_payment_instrument", "payment_instrument_id", s.randomId(26),
                "payment_method_id", "CREDIT_CARD", "payment_card", card.deepCopy(), "creation_date", now, "last_modified", now,
                "c_canBeDefaultPaymentMethod", true, "c_paymentProcessor", "CARD_PROCESSOR", "c_isDefault", Json.a(customer, "_cards").size() == 0));
    }

    void deleteOrderPayment(JsonObject customer, String orderNo, String instrumentId) {
        JsonObject o = ownOrder(customer, orderNo);
        requireCreated(o);
        JsonArray payments = Json.a(o, "_payments");
        for (JsonObject p : Json.objects(payments)) {
            if (instrumentId.equals(Json.str(p, "payment_instrument_id"))) {
                payments.remove(p);
                o.addProperty("payment_status", "not_paid");
                return;
            }
        }
        throw new ApiError(404, "PaymentInstrumentNotFoundException", "No payment instrument '" + instrumentId + "' in order " + orderNo + ".",
                "This payment is no longer part of the order.");
    }

    // ---- the order views the app reads through the Kreature API and the customer document ----

    private static final Map<Integer, String> STATUS_TEXT = new LinkedHashMap<>();
    static {
        STATUS_TEXT.put(1, "Order received");
        STATUS_TEXT.put(2, "Processing");
        STATUS_TEXT.put(3, "Ready for collection");
        STATUS_TEXT.put(4, "Out for delivery");
        STATUS_TEXT.put(50, "Delivered");
        STATUS_TEXT.put(5, "Cancelled");
    }

    private boolean visible(JsonObject o) {
        return !"created".equals(Json.str(o, "status")) && !"failed".equals(Json.str(o, "status"));
    }

    /** The c_omshistorypayload the customer document carries when asked with ?orders. */
    JsonObject history(Req r, JsonObject customer) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.orders.values()) if (Json.str(o, "_customer").equals(Json.str(customer, "customer_id")) && visible(o)) mine.add(o);
        mine.sort((a, b) -> Double.compare(Json.num(b, "_created", 0), Json.num(a, "_created", 0)));
        JsonArray results = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject doc = Json.o(o, "doc");
            int code = Json.integer(o, "_statusCode", 1);
            JsonArray shipments = new JsonArray();
            for (JsonObject sh : Json.objects(doc, "shipments")) {
                if (Json.objects(doc, "product_items").stream().noneMatch(l -> Json.str(sh, "shipment_id").equals(Json.str(l, "shipment_id")))) continue;
                shipments.add(Json.obj("shipment_id", Json.str(sh, "shipment_id"), "shipment_status", statusText(code, sh), "shipment_status_code", code,
                        "shipping_method", Json.o(sh, "shipping_method"), "shipping_address", Json.o(sh, "shipping_address")));
            }
            results.add(Json.obj("order_no", Json.str(o, "order_no"), "creation_date", DMY.format(Instant.ofEpochMilli((long) Json.num(o, "_created", 0))),
                    "currency", Json.str(doc, "currency"), "order_total", Json.num(doc, "order_total", 0), "status", Json.str(o, "status"),
                    "customer_info", Json.o(doc, "customer_info"), "shipments", shipments, "shipping_items", Json.a(doc, "shipping_items")));
        }
        return Json.obj("results", results, "size", String.valueOf(results.size()), "start", "0", "total", String.valueOf(results.size()));
    }

    private static String statusText(int code, JsonObject shipment) {
        if (code == 50 && "click_collect".equals(Json.str(shipment, "c_shipping_type"))) return "Collected";
        return STATUS_TEXT.getOrDefault(code, "Order received");
    }

    /** The order details document (Kreature /api/v1/order). */
    JsonObject details(Req r, JsonObject o) {
        JsonObject doc = Json.o(o, "doc");
        int code = Json.integer(o, "_statusCode", 1);
        boolean canCancel = cancellable(o);
        boolean canReturn = code == 50;
        List<JsonObject> lines = lines(o);
        JsonArray shipments = new JsonArray();
        JsonArray allCancellable = new JsonArray();
        JsonArray allReturnable = new JsonArray();
        for (JsonObject sh : Json.objects(doc, "shipments")) {
            String sid = Json.str(sh, "shipment_id");
            JsonArray purchased = new JsonArray(), cancellableItems = new JsonArray(), returnable = new JsonArray();
            double sub = 0;
            for (JsonObject l : lines) {
                if (!sid.equals(Json.str(l, "shipment_id"))) continue;
                int left = Json.integer(l, "_left", 0);
                int returnLeft = left - Json.integer(l, "_returned", 0);
                boolean gift = Json.isTrue(l, "c_isGiftCard");
                JsonObject m = s.master(Json.str(l, "product_id"));
                double unit = Json.num(l, "base_price", 0);
                double strike = Json.num(l, "c_regular_price", unit);
                JsonObject p = Json.obj("item_id", Json.str(l, "item_id"), "product_id", Json.str(l, "product_id"), "product_name", Json.str(l, "product_name"),
                        "product_name_ar", m == null ? Json.str(l, "product_name") : Json.str(m, "nameAr", Json.str(l, "product_name")),
                        "price", unit, "strike_price", strike > unit ? strike : null, "quantity", left, "c_size", sizeOf(l),
                        "c_productImageUrl", Json.str(l, "c_productImageUrl"), "c_productUrl", m == null ? null : cat.productUrl(r, m),
                        "shipment_id", sid, "bonus_product", false, "c_isfurniture", Json.isTrue(l, "c_isfurniture"),
                        "cancellable", canCancel && left > 0, "cancellable_quantity", canCancel ? left : 0,
                        "returnable", canReturn && !gift && returnLeft > 0, "exchangeable", false);
                sub += unit * left;
                if (left > 0) purchased.add(p);
                if (canCancel && left > 0) {
                    JsonObject c = Json.copy(p);
                    c.remove("returnable");
                    cancellableItems.add(c);
                }
                if (canReturn && !gift && returnLeft > 0) {
                    JsonObject ret = Json.copy(p);
                    ret.remove("cancellable");
                    ret.remove("cancellable_quantity");
                    ret.addProperty("returnable_quantity", returnLeft);
                    returnable.add(ret);
                }
            }
            if (purchased.size() == 0 && Json.objects(doc, "product_items").stream().noneMatch(l -> sid.equals(Json.str(l, "shipment_id")))) continue;
            allCancellable.addAll(cancellableItems);
            allReturnable.addAll(returnable);
            boolean collect = "click_collect".equals(Json.str(sh, "c_shipping_type"));
            JsonArray timeline = new JsonArray();
            int[] steps = collect ? new int[] {1, 2, 3, 50} : new int[] {1, 2, 4, 50};
            long created = (long) Json.num(o, "_created", 0);
            if (code == 5) steps = new int[] {1, 5};
            int at = 0;
            for (int i = 0; i < steps.length; i++) if (steps[i] == code) at = i;
            for (int i = 0; i < steps.length; i++) {
                boolean reached = i <= at;
                String text = steps[i] == 50 && collect ? "Collected" : STATUS_TEXT.get(steps[i]);
                timeline.add(Json.obj("status", text, "selected", reached, "message", reached ? text : "",
                        "date", reached ? OMS.format(Instant.ofEpochMilli(created + i * 86_400_000L)) : null));
            }
            JsonObject store = null;
            String storeId = Json.str(sh, "c_fromStoreId");
            if (storeId != null && s.stores.containsKey(storeId)) {
                JsonObject st = s.stores.get(storeId);
                store = Json.obj("ID", storeId, "name", Json.str(st, "name"), "localizeName", r.arabic() ? Json.str(st, "nameAr") : Json.str(st, "name"),
                        "address1", Json.str(st, "address1"), "city", Json.str(st, "city"), "countryCode", Json.str(st, "site"), "phone", Json.str(st, "phone"),
                        "postalCode", Json.str(st, "postalCode"), "stateCode", Json.str(st, "stateCode"), "storeHours", Json.str(st, "hours"),
                        "latitude", Json.num(st, "lat", 0), "longitude", Json.num(st, "lng", 0), "googleMapLink", mapLink(st),
                        "collectInHour", Json.str(st, "collectInHour"), "inventoryListId", "inventory_" + storeId);
            }
            JsonObject method = Json.o(sh, "shipping_method");
            shipments.add(Json.obj("shipment_status", statusText(code, sh), "shipment_status_code", code, "shipment_statuses", timeline,
                    "purchased_items", purchased, "cancellable_item", cancellableItems, "returnable_item", returnable,
                    "cancellable", cancellableItems.size() > 0, "returnable", returnable.size() > 0, "exchangeable", false,
                    "is_giftcard_item", EGIFT.equals(sid), "shipping_address", Json.o(sh, "shipping_address"),
                    "shipping_fee", Json.money(Json.num(sh, "shipping_total", 0)),
                    "shipping_method", Json.obj("id", Json.str(method, "id"), "name", Json.str(method, "name"), "c_shipping_type", Json.str(sh, "c_shipping_type"),
                            "c_estimatedArrivalTime", Json.str(sh, "c_delivery_time"), "c_contactlessEnabled", Json.isTrue(doc, "c_contactless")),
                    "store", store, "store_name", store == null ? null : Json.str(store, "name"), "c_fromStoreId", storeId,
                    "sub_total", Json.round(sub), "total", Json.round(sub + Json.num(sh, "shipping_total", 0)),
                    "c_delivery_time", Json.str(sh, "c_delivery_slot", Json.str(sh, "c_delivery_time")),
                    "c_tracking_link", code == 4 ? "https://shop.example/track/" + Json.str(o, "order_no") : null));
        }
        JsonArray payments = new JsonArray();
        for (JsonObject pi : Json.objects(o, "_payments")) {
            payments.add(Json.obj("_type", "order_payment_instrument", "payment_method_id", Json.str(pi, "payment_method_id"),
                    "payment_instrument_id", Json.str(pi, "payment_instrument_id"), "paymentMethodName", paymentName(Json.str(pi, "payment_method_id")),
                    "amount", Json.num(pi, "amount", 0), "payment_card", Json.has(pi, "payment_card") ? Json.o(pi, "payment_card") : null,
                    "c_transactionId", Json.str(pi, "c_transactionId"), "image", s.imageBase + "/content/pay-" + Json.str(pi, "payment_method_id", "x").toLowerCase(Locale.ROOT) + ".png"));
        }
        JsonObject coupon = null;
        for (JsonObject adj : Json.objects(doc, "order_price_adjustments")) {
            if (Json.has(adj, "coupon_code")) coupon = Json.obj("code", Json.str(adj, "coupon_code"), "fee", -Json.num(adj, "price", 0));
        }
        JsonArray fees = new JsonArray();
        if (Json.num(doc, "c_serviceFee", 0) > 0) fees.add(Json.obj("fee", Json.num(doc, "c_serviceFee", 0), "text", "Cash on delivery fee"));
        if (Json.isTrue(Json.o(doc, "c_assemblyFeeSettings"), "applied")) {
            fees.add(Json.obj("fee", Json.num(Json.o(doc, "c_assemblyFeeSettings"), "price", 0), "text", "Assembly fee"));
        }
        JsonArray reasons = Json.a(Json.o(s.seed, "reasons"), "CancelationReasons");
        return Json.obj("order_no", Json.str(o, "order_no"), "creation_date", OMS.format(Instant.ofEpochMilli((long) Json.num(o, "_created", 0))),
                "customer_email", Json.str(Json.o(doc, "customer_info"), "email"), "customer_id", Json.str(o, "_customer"),
                "billing_address", Json.o(doc, "billing_address"), "payment_method", payments, "shipments", shipments,
                "cancellable_item", allCancellable, "returnable_item", allReturnable, "cancellable_reason", canCancel ? reasons : new JsonArray(),
                "coupon_details", coupon, "service_fee", fees, "sub_total", Json.num(doc, "product_sub_total", 0), "total", Json.num(doc, "order_total", 0),
                "c_invoiceUrl", invoiceUrl(o), "status", Json.str(o, "status"),
                "cancel_time", Json.has(o, "_cancelTime") ? OMS.format(Instant.ofEpochMilli((long) Json.num(o, "_cancelTime", 0))) : null);
    }

    JsonArray cancellations(JsonObject customer) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.orders.values()) if (Json.str(o, "_customer").equals(Json.str(customer, "customer_id"))) out.addAll(Json.a(o, "_cancellations"));
        return out;
    }

    JsonArray returns(JsonObject customer) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.orders.values()) if (Json.str(o, "_customer").equals(Json.str(customer, "customer_id"))) out.addAll(Json.a(o, "_returns"));
        return out;
    }

    /** The lines of the invoice PDF. */
    List<String> invoice(JsonObject o) {
        JsonObject doc = Json.o(o, "doc");
        List<String> lines = new ArrayList<>();
        lines.add("Invoice for order " + Json.str(o, "order_no"));
        lines.add("Date: " + OMS.format(Instant.ofEpochMilli((long) Json.num(o, "_created", 0))));
        lines.add("Customer: " + Json.str(Json.o(doc, "customer_info"), "email"));
        lines.add("");
        for (JsonObject l : lines(o)) {
            lines.add(Json.integer(l, "_left", 0) + " x " + Json.str(l, "product_name") + " (" + Json.str(l, "product_id") + ")   "
                    + Json.str(doc, "currency") + " " + Json.money(Json.num(l, "base_price", 0) * Json.integer(l, "_left", 0)));
        }
        lines.add("");
        lines.add("Subtotal: " + Json.str(doc, "currency") + " " + Json.money(Json.num(doc, "product_total", 0)));
        lines.add("Shipping: " + Json.str(doc, "currency") + " " + Json.money(Json.num(doc, "shipping_total", 0)));
        lines.add("Total: " + Json.str(doc, "currency") + " " + Json.money(Json.num(doc, "order_total", 0)));
        lines.add("VAT included: " + Json.str(doc, "currency") + " " + Json.money(Json.num(doc, "tax_total", 0)));
        return lines;
    }
}
