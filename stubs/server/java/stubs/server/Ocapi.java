// Stand-in for the commerce server, for local runs and tests: the shop API paths the app calls
// (s/MnP_XX/dw/shop/vNN/...): site preferences, customers/auth (guest, credentials, session,
// refresh), registration, profile, password change and reset, addresses, payment instruments,
// store credit, product lists, baskets, orders, custom objects, content, search suggestions and
// sessions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Http.ApiError;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;

final class Ocapi {
    private final Store s;
    private final Catalog cat;
    private final Commerce com;

    Ocapi(Store s, Catalog cat, Commerce com) {
        this.s = s;
        this.cat = cat;
        this.com = com;
    }

    /** `at` is the index of the first segment after s/MnP_XX/dw/shop/vNN. */
    Reply handle(Req r, int at) {
        String[] m;
        String auth = r.header("Authorization");
        if ((m = r.match(at, "site")) != null && r.is("GET")) return Reply.json(site(r));
        if ((m = r.match(at, "customers/auth")) != null && r.is("POST")) return auth(r);
        if ((m = r.match(at, "customers/password_reset")) != null && r.is("POST")) return passwordReset(r);
        if ((m = r.match(at, "customers")) != null && r.is("POST")) return register(r);
        if ((m = r.match(at, "customers/{}")) != null) return customer(r, s.authenticate(auth, m[0]));
        if ((m = r.match(at, "customers/{}/password")) != null && r.is("PUT")) return changePassword(r, s.registered(s.authenticate(auth, m[0])));
        if ((m = r.match(at, "customers/{}/baskets")) != null && r.is("GET")) {
            JsonObject c = s.authenticate(auth, m[0]);
            JsonArray list = Json.map(com.basketsOf(r, c), b -> com.render(r, b));
            // "_v" is the fixed value 23.2 here, as in the other documents this class builds,
            // whatever vNN the path names. The real shop API reports the version that was actually
            // called.
            return Reply.json(Json.obj("_v", "23.2", "_type", "basket_result", "baskets", list, "total", list.size()));
        }
        if ((m = r.match(at, "customers/{}/product_lists")) != null) return productLists(r, s.authenticate(auth, m[0]), null, null);
        if ((m = r.match(at, "customers/{}/product_lists/{}")) != null) return productLists(r, s.authenticate(auth, m[0]), m[1], null);
        if ((m = r.match(at, "customers/{}/product_lists/{}/items")) != null) return productLists(r, s.authenticate(auth, m[0]), m[1], "");
        if ((m = r.match(at, "customers/{}/product_lists/{}/items/{}")) != null) return productLists(r, s.authenticate(auth, m[0]), m[1], m[2]);
        if ((m = r.match(at, "customers/{}/payment_instruments")) != null && r.is("GET")) return Reply.json(cards(s.authenticate(auth, m[0])));
        if ((m = r.match(at, "customers/{}/payment_instruments/{}")) != null && r.is("DELETE")) return deleteCard(s.authenticate(auth, m[0]), m[1]);
        if ((m = r.match(at, "customers/{}/addresses")) != null) return addresses(r, s.authenticate(auth, m[0]), null);
        if ((m = r.match(at, "customers/{}/addresses/{}")) != null) return addresses(r, s.authenticate(auth, m[0]), m[1]);
        if ((m = r.match(at, "customers/{}/orders")) != null && r.is("GET")) {
            return Reply.json(Json.obj("_v", "23.2", "_type", "customer_order_result", "data", Json.a(com.history(r, s.authenticate(auth, m[0])), "results")));
        }
        if (r.match(at, "baskets") != null && r.is("POST")) return Reply.json(com.createBasket(r, s.authenticate(auth)));
        if ((m = r.match(at, "baskets/{}")) != null) return basket(r, s.authenticate(auth), m[0]);
        if ((m = r.match(at, "baskets/{}/customer")) != null && r.is("PUT")) return Reply.json(com.setCustomer(r, s.authenticate(auth), m[0], r.json()));
        if ((m = r.match(at, "baskets/{}/billing_address")) != null && r.is("PUT")) return Reply.json(com.setBilling(r, s.authenticate(auth), m[0], r.json()));
        if ((m = r.match(at, "baskets/{}/shipments/{}")) != null && r.is("PATCH")) {
            return Reply.json(com.patchShipment(r, s.authenticate(auth), m[0], m[1], r.json()));
        }
        if ((m = r.match(at, "baskets/{}/shipments/{}/shipping_methods")) != null && r.is("GET")) {
            return Reply.json(com.shippingMethods(r, s.authenticate(auth), m[0], m[1]));
        }
        if ((m = r.match(at, "baskets/{}/items")) != null && r.is("POST")) return Reply.json(com.addItems(r, s.authenticate(auth), m[0], r.jsonArray()));
        if ((m = r.match(at, "baskets/{}/items/{}")) != null) {
            if (r.is("PATCH")) return Reply.json(com.updateItem(r, s.authenticate(auth), m[0], m[1], r.json()));
            if (r.is("DELETE")) return Reply.json(com.removeItem(r, s.authenticate(auth), m[0], m[1]));
        }
        if ((m = r.match(at, "baskets/{}/coupons")) != null && r.is("POST")) return Reply.json(com.addCoupon(r, s.authenticate(auth), m[0], r.json()));
        if ((m = r.match(at, "baskets/{}/coupons/{}")) != null && r.is("DELETE")) return Reply.json(com.removeCoupon(r, s.authenticate(auth), m[0], m[1]));
        if ((m = r.match(at, "baskets/{}/payment_methods")) != null && r.is("GET")) return Reply.json(com.paymentMethods(r, s.authenticate(auth), m[0]));
        if ((m = r.match(at, "baskets/{}/payment_instruments")) != null && r.is("POST")) return Reply.json(com.addPayment(r, s.authenticate(auth), m[0], r.json()));
        if ((m = r.match(at, "baskets/{}/payment_instruments/{}")) != null && r.is("DELETE")) {
            return Reply.json(com.deletePayment(r, s.authenticate(auth), m[0], m[1]));
        }
        if (r.match(at, "orders") != null && r.is("POST")) {
            JsonObject c = s.authenticate(auth);
            String basketId = Json.str(r.json(), "basket_id");
            if (basketId == null) throw new ApiError(400, "MissingParameterException", "basket_id is missing.", "Your bag could not be found.");
            return Reply.json(com.orderDoc(r, com.createOrder(r, c, basketId, false)));
        }
        if ((m = r.match(at, "orders/{}")) != null) {
            JsonObject c = s.authenticate(auth);
            if (r.is("GET")) return Reply.json(com.orderDoc(r, com.ownOrder(c, m[0])));
            if (r.is("PATCH")) return Reply.json(com.patchOrder(r, c, m[0], r.json()));
        }
        if ((m = r.match(at, "orders/{}/hosted_payment")) != null && r.is("GET")) return com.hostedPayment(m[0], r.q("token"));
        if ((m = r.match(at, "orders/{}/payment_instruments")) != null && r.is("POST")) {
            return Reply.json(com.payOrderWithSavedCard(r, s.authenticate(auth), m[0], r.json()));
        }
        if ((m = r.match(at, "orders/{}/payment_instruments/{}")) != null) {
            JsonObject c = s.authenticate(auth);
            if (r.is("PATCH")) return Reply.json(com.payOrder(r, c, m[0], m[1], r.json(), r.flag("savecard")));
            if (r.is("DELETE")) {
                com.deleteOrderPayment(c, m[0], m[1]);
                return Reply.empty();
            }
        }
        if ((m = r.match(at, "custom_objects/{}/{}")) != null && r.is("GET")) return Reply.json(customObject(r, m[0], m[1]));
        if ((m = r.match(at, "content/{}")) != null && r.is("GET")) return Reply.json(content(m[0]));
        if (r.match(at, "search_suggestion") != null && r.is("GET")) {
            if (r.q("q") == null || r.q("q").isBlank()) throw new ApiError(400, "MissingParameterException", "Parameter 'q' is missing.", "Please type something to search.");
            return Reply.json(cat.suggestions(r));
        }
        if (r.match(at, "sessions") != null && r.is("POST")) return session(s.authenticate(auth));
        throw new ApiError(404, "ResourcePathNotFoundException", "Unknown resource path " + String.join("/", r.path.subList(at, r.path.size())) + ".",
                "This feature is not available.");
    }

    // ---- site preferences: the requested preference names come back as JSON inside "id" ----

    private JsonObject site(Req r) {
        JsonObject prefs = new JsonObject();
        for (String key : r.query.keySet()) {
            if (key.equals("locale") || key.equals("client_id") || !s.prefs.has(key)) continue;
            JsonElement v = s.prefs.get(key);
            prefs.add(key, v.isJsonPrimitive() ? v : Json.el(s.images(v.toString())));
        }
        // In the real site document, "id" is the site's own ID. This stub puts the preference JSON
        // there instead and keeps the site ID in "site_id".
        JsonObject d = Json.obj("_v", "23.2", "_type", "site", "id", prefs.toString(), "name", "MnP " + Json.str(r.site, "name"),
                "status", "online", "timezone", Json.str(r.site, "timezone"), "default_currency", r.currency(), "site_id", "MnP_" + r.siteId());
        for (Map.Entry<String, JsonElement> e : prefs.entrySet()) d.add("c_" + e.getKey(), e.getValue());
        return d;
    }

    // ---- customers ----

    /** The customer document: every field that does not start with "_". */
    static JsonObject customerDoc(JsonObject c) {
        JsonObject d = Json.obj("_v", "23.2", "_type", "customer");
        for (Map.Entry<String, JsonElement> e : c.entrySet()) if (!e.getKey().startsWith("_")) d.add(e.getKey(), e.getValue());
        return d;
    }

    private Reply signedIn(JsonObject c) {
        String now = Store.now();
        Json.put(c, "previous_login_time", Json.str(c, "last_login_time"));
        c.addProperty("last_login_time", now);
        c.addProperty("last_visit_time", now);
        return Reply.json(customerDoc(c)).header("Authorization", s.issueToken(c));
    }

    private Reply auth(Req r) {
        JsonObject body = r.json();
        String type = Json.str(body, "type", "").trim();
        switch (type) {
            case "guest": {
                JsonObject c = s.newCustomer(false);
                String email = r.q("c_Email");
                if (r.flag("c_subscribeNewsletter") && email != null) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        throw new ApiError(400, "InvalidEmailException", "The e-mail '" + email + "' is not valid.", "Please enter a valid e-mail address.");
                    }
                    s.newsletter.add(email.toLowerCase(Locale.ROOT));
                    c.addProperty("c_Email", email);
                    c.addProperty("c_subscribeNewsletter", true);
                }
                return signedIn(c);
            }
            case "credentials": {
                String header = r.header("Authorization");
                if (header == null || !header.startsWith("Basic ")) {
                    throw new ApiError(401, "AuthenticationFailedException", "Credentials are missing.", "Please enter your e-mail and password.");
                }
                String pair;
                try {
                    pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
                } catch (IllegalArgumentException e) {
                    throw new ApiError(401, "AuthenticationFailedException", "The credentials are not readable.", "Please enter your e-mail and password.");
                }
                int colon = pair.indexOf(':');
                String login = colon < 0 ? pair : pair.substring(0, colon);
                String password = colon < 0 ? "" : pair.substring(colon + 1);
                JsonObject c = s.customerByLogin(login);
                if (c == null) {
                    throw new ApiError(401, "AuthenticationFailedException", "No customer with login '" + login + "'.",
                            "We could not find an account with this e-mail address.");
                }
                if (!s.passwordMatches(c, password)) {
                    throw new ApiError(401, "AuthenticationFailedException", "The password does not match.", "The password you entered is incorrect.");
                }
                return signedIn(c);
            }
            case "session": {
                JsonObject session = sessionFromCookie(r.header("Cookie"));
                if (session == null) throw new ApiError(401, "InvalidSessionException", "No valid dwsid session cookie.", "Please sign in again.");
                JsonObject c = s.customers.get(Json.str(session, "customer_id"));
                if (c == null) throw new ApiError(401, "InvalidSessionException", "The session has no signed-in customer.", "Please sign in again.");
                return signedIn(c);
            }
            case "refresh":
                return signedIn(s.authenticate(r.header("Authorization")));
            default:
                throw new ApiError(400, "InvalidAuthTypeException", "Unknown auth type '" + type + "'.", "Sign-in failed.");
        }
    }

    JsonObject sessionFromCookie(String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("dwsid=")) return s.sessions.get(p.substring(6));
        }
        return null;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new ApiError(400, "InvalidPasswordException", "The password does not meet the rules.",
                    "Your password needs at least 8 characters with letters and numbers.");
        }
    }

    private Reply register(Req r) {
        s.authenticate(r.header("Authorization")); // a guest token, as the shop API asks
        JsonObject body = r.json();
        JsonObject in = Json.o(body, "customer");
        String login = Json.str(in, "login", Json.str(in, "email"));
        if (login == null || !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "InvalidEmailException", "The login '" + login + "' is not a valid e-mail.", "Please enter a valid e-mail address.");
        }
        if (s.customerByLogin(login) != null) {
            throw new ApiError(400, "LoginAlreadyInUseException", "The login '" + login + "' is already in use.", "An account with this e-mail already exists.");
        }
        checkPassword(Json.str(body, "password"));
        if (!Json.has(in, "first_name") || !Json.has(in, "last_name")) {
            throw new ApiError(400, "MissingParameterException", "first_name and last_name are required.", "Please enter your name.");
        }
        JsonObject fields = Json.copy(in);
        fields.addProperty("login", login.toLowerCase(Locale.ROOT));
        if (!Json.has(fields, "email")) fields.addProperty("email", login);
        JsonObject c = s.registerCustomer(fields, Json.str(body, "password"));
        if (Json.isTrue(in, "c_allowEmail")) s.newsletter.add(login.toLowerCase(Locale.ROOT));
        return signedIn(c);
    }

    private Reply passwordReset(Req r) {
        JsonObject body = r.json();
        String id = Json.str(body, "identification", "");
        JsonObject c = s.customerByLogin(id);
        if (c == null) {
            throw new ApiError(400, "CustomerNotFoundException", "No customer with login '" + id + "'.", "We could not find an account with this e-mail address.");
        }
        c.addProperty("_resetToken", s.randomId(24));
        c.addProperty("_resetRequested", Store.now());
        return Reply.empty();
    }

    private Reply changePassword(Req r, JsonObject c) {
        JsonObject body = r.json();
        if (!s.passwordMatches(c, Json.str(body, "current_password", ""))) {
            throw new ApiError(400, "InvalidCustomerPasswordException", "The current password does not match.", "Your current password is incorrect.");
        }
        checkPassword(Json.str(body, "password"));
        s.setPassword(c, Json.str(body, "password"));
        c.addProperty("last_modified", Store.now());
        return Reply.empty();
    }

    private Reply customer(Req r, JsonObject c) {
        if (r.is("GET")) {
            JsonObject d = customerDoc(c);
            if (r.query.containsKey("orders")) d.add("c_omshistorypayload", com.history(r, c));
            if (r.query.containsKey("storecredits")) d.add("c_storeCreditDetail", storeCredit(r, c));
            return Reply.json(d);
        }
        if (!r.is("PATCH")) throw new ApiError(405, "MethodNotAllowedException", r.method + " is not allowed here.", "This action is not available.");
        JsonObject body = r.json();
        if (Json.has(body, "c_renewToken")) {
            JsonObject d = customerDoc(c);
            d.add("c_omshistorypayload", com.history(r, c));
            return Reply.json(d).header("Authorization", s.issueToken(c));
        }
        if (Json.has(body, "c_mergeBasket")) {
            if (Json.has(body, "c_storedBasketItems")) com.mergeStoredItems(r, c, Json.a(body, "c_storedBasketItems"), Json.isTrue(body, "c_mergeBasket"));
            JsonObject d = customerDoc(c);
            JsonArray list = Json.map(Json.objects(c, "_addresses"), this::addressDoc);
            d.add("data", list);
            d.addProperty("total", list.size());
            return Reply.json(d);
        }
        s.registered(c);
        if (Json.has(body, "c_defaultPaymentMethods")) {
            String value = Json.str(body, "c_defaultPaymentMethods");
            JsonObject perSite = Json.parseObject(value);
            String uuid = Json.str(Json.o(perSite, "MnP_" + r.siteId()), "UUID");
            if (uuid != null && !uuid.isEmpty()) com.savedCard(c, uuid);
            c.addProperty("c_defaultPaymentMethods", value);
            for (JsonObject card : Json.objects(c, "_cards")) card.addProperty("c_isDefault", Json.str(card, "payment_instrument_id").equals(uuid));
            JsonObject d = cards(c);
            for (Map.Entry<String, JsonElement> e : customerDoc(c).entrySet()) if (!d.has(e.getKey())) d.add(e.getKey(), e.getValue());
            return Reply.json(d);
        }
        if (Json.has(body, "c_backInStock")) {
            String pid = Json.str(body, "c_backInStockProductId");
            if (pid == null || s.master(pid) == null) {
                throw new ApiError(400, "ProductNotFoundException", "No product with ID '" + pid + "'.", "This product is not available.");
            }
            JsonArray notify = Json.attached(c, "_notify");
            if (Json.isTrue(body, "c_backInStock") && !notify.toString().contains("\"" + pid + "\"")) notify.add(pid);
            JsonObject list = wishList(c, true);
            boolean added = addToList(list, pid, 1) != null;
            JsonObject d = customerDoc(c);
            d.addProperty("c_addBackInStockProductToWishlist", added);
            return Reply.json(d);
        }
        // Profile update (ChildModel); ?categorypreference says whether the category preference is sent.
        String email = Json.str(body, "email");
        if (email != null && !email.equalsIgnoreCase(Json.str(c, "login"))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "InvalidEmailException", "The e-mail '" + email + "' is not valid.", "Please enter a valid e-mail address.");
            }
            if (s.customerByLogin(email) != null) {
                throw new ApiError(400, "LoginAlreadyInUseException", "The login '" + email + "' is already in use.", "An account with this e-mail already exists.");
            }
            s.logins.remove(Json.str(c, "login"));
            c.addProperty("login", email.toLowerCase(Locale.ROOT));
            s.logins.put(email.toLowerCase(Locale.ROOT), Json.str(c, "customer_id"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_") || k.equals("customer_id") || k.equals("customer_no") || k.equals("login") || k.equals("auth_type")) continue;
            if (k.equals("c_categorypreference") && r.query.containsKey("categorypreference") && !r.flag("categorypreference")) continue;
            if (!e.getValue().isJsonNull()) c.add(k, e.getValue());
        }
        c.addProperty("last_modified", Store.now());
        return Reply.json(customerDoc(c));
    }

    private JsonObject storeCredit(Req r, JsonObject c) {
        JsonArray credits = new JsonArray();
        for (JsonObject sc : Json.objects(c, "_credits")) {
            JsonObject d = Json.copy(sc);
            d.addProperty("amount", Json.round(Json.num(sc, "amount", 0) * r.rate()));
            d.addProperty("balance", Json.round(Json.num(sc, "balance", 0) * r.rate()));
            d.addProperty("currency", r.currency());
            credits.add(d);
        }
        return Json.obj("balance", Json.obj("amount", Json.round(com.storeCreditBalance(c) * r.rate()), "currency", r.currency()), "storeCredits", credits);
    }

    // ---- addresses ----

    private static final String[] ADDRESS_FIELDS = {"address1", "address2", "city", "country_code", "first_name", "last_name", "full_name", "phone",
        "postal_code", "salutation", "state_code", "title", "company_name"};

    JsonObject addressDoc(JsonObject a) {
        JsonObject d = Json.copy(a);
        d.addProperty("_type", "customer_address");
        d.addProperty("c_preferredAddress", Json.isTrue(a, "preferred"));
        return d;
    }

    private Reply addresses(Req r, JsonObject c, String addressId) {
        JsonArray list = Json.attached(c, "_addresses");
        if (addressId == null) {
            if (r.is("GET")) {
                int start = Math.max(0, r.qInt("start", 0)), count = Math.max(1, r.qInt("count", 50));
                List<JsonObject> all = Json.objects(list);
                JsonArray page = Json.map(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + count)), this::addressDoc);
                return Reply.json(Json.obj("_v", "23.2", "_type", "customer_address_result", "count", page.size(), "data", page, "start", start, "total", all.size()));
            }
            if (r.is("POST")) {
                s.registered(c);
                JsonObject a = validAddress(r.json());
                String id = Json.str(a, "address_id");
                if (id == null || id.isBlank()) {
                    id = Catalog.slug(Json.str(a, "address1")) + "-" + (list.size() + 1);
                    a.addProperty("address_id", id);
                }
                if (findAddress(c, id) != null) {
                    throw new ApiError(400, "CustomerAddressNameAlreadyInUseException", "An address named '" + id + "' already exists.",
                            "You already have an address with this name.");
                }
                String now = Store.now();
                a.addProperty("creation_date", now);
                a.addProperty("last_modified", now);
                boolean preferred = list.size() == 0 || Json.isTrue(a, "preferred") || Json.isTrue(a, "c_preferredAddress");
                list.add(a);
                setPreferred(c, preferred ? id : null);
                return Reply.json(addressDoc(a));
            }
        } else {
            JsonObject a = findAddress(c, addressId);
            if (a == null) throw new ApiError(404, "CustomerAddressNotFoundException", "No address '" + addressId + "'.", "This address no longer exists.");
            if (r.is("GET")) return Reply.json(addressDoc(a));
            if (r.is("DELETE")) {
                list.remove(a);
                if (Json.isTrue(a, "preferred") && list.size() > 0) list.get(0).getAsJsonObject().addProperty("preferred", true);
                return Reply.empty();
            }
            if (r.is("PATCH")) {
                JsonObject body = r.json();
                boolean onlyPreference = body.size() == 1 && body.has("c_preferredAddress");
                if (!onlyPreference) {
                    JsonObject merged = Json.copy(a);
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("address_id")) merged.add(e.getKey(), e.getValue());
                    merged = validAddress(merged);
                    for (Map.Entry<String, JsonElement> e : merged.entrySet()) a.add(e.getKey(), e.getValue());
                }
                if (body.has("c_preferredAddress") || body.has("preferred")) {
                    boolean pref = Json.isTrue(body, "c_preferredAddress") || Json.isTrue(body, "preferred");
                    if (pref) setPreferred(c, addressId);
                    else a.addProperty("preferred", false);
                }
                a.addProperty("last_modified", Store.now());
                return Reply.json(addressDoc(a));
            }
        }
        throw new ApiError(405, "MethodNotAllowedException", r.method + " is not allowed here.", "This action is not available.");
    }

    private JsonObject validAddress(JsonObject in) {
        JsonObject a = Json.copy(in);
        a.remove("_type");
        a.remove("_resource_state");
        for (String required : new String[] {"address1", "city", "country_code", "first_name", "last_name"}) {
            if (!Json.has(a, required) || Json.str(a, required).isBlank()) {
                throw new ApiError(400, "InvalidAddressException", "The address field '" + required + "' is missing.", "Please complete the address.");
            }
        }
        if (!Json.has(a, "full_name")) a.addProperty("full_name", Json.str(a, "first_name") + " " + Json.str(a, "last_name"));
        String phone = Json.str(a, "phone");
        if (phone != null && !phone.replaceAll("[\\s()-]", "").matches("\\+?\\d{7,15}")) {
            throw new ApiError(400, "InvalidPhoneException", "The phone number '" + phone + "' is not valid.", "Please enter a valid phone number.");
        }
        for (String f : ADDRESS_FIELDS) if (a.has(f) && a.get(f).isJsonNull()) a.remove(f);
        return a;
    }

    private JsonObject findAddress(JsonObject c, String id) {
        for (JsonObject a : Json.objects(c, "_addresses")) if (id.equals(Json.str(a, "address_id"))) return a;
        return null;
    }

    private void setPreferred(JsonObject c, String id) {
        if (id == null) return;
        for (JsonObject a : Json.objects(c, "_addresses")) a.addProperty("preferred", id.equals(Json.str(a, "address_id")));
    }

    // ---- saved cards ----

    private JsonObject cards(JsonObject c) {
        JsonArray data = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (JsonObject pi : Json.objects(c, "_cards")) {
            JsonObject d = Json.copy(pi);
            JsonObject card = Json.o(d, "payment_card");
            int y = Json.integer(card, "expiration_year", 0), mth = Json.integer(card, "expiration_month", 0);
            card.addProperty("credit_card_expired", y < today.getYear() || (y == today.getYear() && mth < today.getMonthValue()));
            d.add("payment_card", card);
            data.add(d);
        }
        return Json.obj("_v", "23.2", "_type", "customer_payment_instrument_result", "count", data.size(), "data", data, "total", data.size());
    }

    private Reply deleteCard(JsonObject c, String id) {
        JsonArray list = Json.attached(c, "_cards");
        for (JsonObject pi : Json.objects(list)) {
            if (id.equals(Json.str(pi, "payment_instrument_id"))) {
                list.remove(pi);
                return Reply.empty();
            }
        }
        throw new ApiError(404, "CustomerPaymentInstrumentNotFoundException", "No payment instrument '" + id + "'.", "This card is no longer saved.");
    }

    // ---- product lists (wishlists) ----

    private JsonObject wishList(JsonObject c, boolean create) {
        for (JsonObject l : Json.objects(c, "_lists")) if ("wish_list".equals(Json.str(l, "type"))) return l;
        if (!create) return null;
        return newList(c, "wish_list");
    }

    private JsonObject newList(JsonObject c, String type) {
        String now = Store.now();
        JsonObject l = Json.obj("id", s.randomId(26), "type", type, "name", "wish_list".equals(type) ? "Wishlist" : type, "public", false,
                "creation_date", now, "last_modified", now);
        l.add("_items", new JsonArray());
        Json.attached(c, "_lists").add(l);
        return l;
    }

    /** Adds a product to a list; a product already there keeps its line. Returns the item, or null if it was there. */
    private JsonObject addToList(JsonObject list, String productId, int quantity) {
        for (JsonObject it : Json.objects(list, "_items")) if (productId.equals(Json.str(it, "product_id"))) return null;
        JsonObject it = Json.obj("id", s.randomId(26), "product_id", productId, "quantity", Math.max(1, quantity), "priority", 1, "public", false,
                "purchased_quantity", 0, "type", "product");
        Json.attached(list, "_items").add(it);
        list.addProperty("last_modified", Store.now());
        return it;
    }

    private JsonObject listItemDoc(Req r, JsonObject it) {
        JsonObject d = Json.copy(it);
        d.addProperty("_type", "customer_product_list_item");
        JsonObject m = s.master(Json.str(it, "product_id"));
        d.add("product_details_link", Json.obj("_type", "product_details_link", "link", "/products/" + Json.str(it, "product_id"),
                "title", m == null ? null : cat.name(r, m)));
        return d;
    }

    private JsonObject listDoc(Req r, JsonObject l) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : l.entrySet()) if (!e.getKey().startsWith("_")) d.add(e.getKey(), e.getValue());
        d.addProperty("_type", "customer_product_list");
        d.add("event", Json.obj("_type", "event"));
        d.add("items_link", Json.obj("_type", "customer_product_list_items_link", "link", "/product_lists/" + Json.str(l, "id") + "/items", "title", Json.str(l, "name")));
        d.add("customer_product_list_items", Json.map(Json.objects(l, "_items"), it -> listItemDoc(r, it)));
        return d;
    }

    private JsonObject listsResult(Req r, JsonObject c) {
        JsonArray data = Json.map(Json.objects(c, "_lists"), l -> listDoc(r, l));
        JsonObject wish = wishList(c, false);
        return Json.obj("_v", "23.2", "_type", "customer_product_list_result", "count", data.size(), "data", data.size() > 0 ? data : null, "start", 0, "total", data.size(),
                "customer_product_list_items", wish == null ? new JsonArray() : Json.map(Json.objects(wish, "_items"), it -> listItemDoc(r, it)));
    }

    private Reply productLists(Req r, JsonObject c, String listId, String itemId) {
        if (listId == null) {
            if (r.is("GET")) return Reply.json(listsResult(r, c));
            if (r.is("POST")) {
                s.registered(c);
                String type = Json.str(r.json(), "type", "wish_list");
                JsonObject existing = "wish_list".equals(type) ? wishList(c, false) : null;
                JsonObject l = existing != null ? existing : newList(c, type);
                JsonObject d = listDoc(r, l);
                d.addProperty("_v", "23.2");
                d.addProperty("_resource_state", Integer.toHexString(l.toString().hashCode()));
                return Reply.json(d);
            }
        }
        JsonObject list = null;
        for (JsonObject l : Json.objects(c, "_lists")) if (Json.str(l, "id").equals(listId)) list = l;
        if (list == null) throw new ApiError(404, "CustomerProductListNotFoundException", "No product list '" + listId + "'.", "Your wishlist could not be found.");
        if (itemId == null && r.is("GET")) return Reply.json(listDoc(r, list));
        if ("".equals(itemId)) {
            if (r.is("GET")) return Reply.json(Json.obj("data", Json.map(Json.objects(list, "_items"), it -> listItemDoc(r, it))));
            if (r.is("POST")) {
                JsonObject body = r.json();
                String pid = Json.str(body, "product_id");
                if (pid == null || s.master(pid) == null) {
                    throw new ApiError(400, "ProductNotFoundException", "No product with ID '" + pid + "'.", "This product is not available.");
                }
                JsonObject it = addToList(list, pid, Json.integer(body, "quantity", 1));
                if (it == null) {
                    for (JsonObject x : Json.objects(list, "_items")) if (pid.equals(Json.str(x, "product_id"))) it = x;
                }
                return Reply.json(listItemDoc(r, it));
            }
        } else if (itemId != null && r.is("DELETE")) {
            JsonArray items = Json.attached(list, "_items");
            for (JsonObject it : Json.objects(items)) {
                if (itemId.equals(Json.str(it, "id")) || itemId.equals(Json.str(it, "product_id"))) {
                    items.remove(it);
                    list.addProperty("last_modified", Store.now());
                    return Reply.json(listsResult(r, c));
                }
            }
            throw new ApiError(404, "CustomerProductListItemNotFoundException", "No item '" + itemId + "' in list '" + listId + "'.",
                    "This item is no longer in your wishlist.");
        }
        throw new ApiError(405, "MethodNotAllowedException", r.method + " is not allowed here.", "This action is not available.");
    }

    // ---- baskets (the root resource) ----

    private Reply basket(Req r, JsonObject c, String basketId) {
        if (r.is("GET")) return Reply.json(com.render(r, com.basketOf(r, c, basketId)));
        if (r.is("PATCH")) return Reply.json(com.patchBasket(r, c, basketId, r.json()));
        if (r.is("DELETE")) {
            com.basketOf(r, c, basketId);
            s.baskets.remove(basketId);
            return Reply.empty();
        }
        throw new ApiError(405, "MethodNotAllowedException", r.method + " is not allowed here.", "This action is not available.");
    }

    // ---- custom objects, content, sessions ----

    private JsonObject customObject(Req r, String type, String key) {
        // Only two types are known here. Cities ignores the key and returns the bound site's city
        // list from the seed, and Reason looks the key up in the seed. Any other type is a 404,
        // whereas the real API returns whatever custom object the site stores for that type and
        // key.
        JsonElement value = null;
        if (type.equals("Cities")) value = Json.has(Json.o(s.seed, "cities"), r.siteId()) ? Json.o(s.seed, "cities").get(r.siteId()) : new JsonArray();
        else if (type.equals("Reason")) value = Json.o(s.seed, "reasons").get(key);
        if (value == null) {
            throw new ApiError(404, "CustomObjectNotFoundException", "No custom object " + type + "/" + key + ".", "This information is not available.");
        }
        return Json.obj("_v", "23.2", "_type", "custom_object", "key_property", "ID", "key_value_string", key, "object_type", type, "c_value", value.toString());
    }

    /** Content assets by id; "(a,b)" asks for several. A request id "X-home-page" also finds "<seed key>-home-page". */
    JsonObject content(String ids) {
        JsonArray data = new JsonArray();
        for (String raw : ids.replace("(", "").replace(")", "").split(",")) {
            String id = raw.trim();
            JsonObject asset = findContent(id);
            if (asset == null) continue;
            JsonElement body = asset.get("body");
            String text = body == null ? null : body.isJsonPrimitive() ? body.getAsString() : body.toString();
            data.add(Json.obj("_type", "content", "id", id, "name", Json.str(asset, "name"), "c_body", s.images(text)));
        }
        if (data.size() == 0) {
            throw new ApiError(404, "ContentNotFoundException", "No content asset with ID '" + ids + "'.", "This content is not available.")
                    .arg("method", "GET").arg("path", "/content/" + ids);
        }
        return Json.obj("_v", "23.2", "_type", "content_result", "count", data.size(), "data", data);
    }

    /**
     * The real API finds a content asset only by its exact ID. The suffix match on "YOUR_" keys
     * and the onboarding fallback below exist only in this stub.
     */
    private JsonObject findContent(String id) {
        if (s.content.containsKey(id)) return s.content.get(id);
        for (Map.Entry<String, JsonObject> e : s.content.entrySet()) {
            String key = e.getKey();
            int dash = key.indexOf('-');
            if (key.startsWith("YOUR_") && dash > 0 && id.endsWith(key.substring(dash))) return e.getValue();
        }
        if (id.toUpperCase(Locale.ROOT).contains("ON_BOARDING") || id.toLowerCase(Locale.ROOT).contains("onboarding")) return s.content.get("YOUR_ON_BOARDING_ID");
        return null;
    }

    private Reply session(JsonObject c) {
        String dwsid = s.randomId(40);
        s.sessions.put(dwsid, Json.obj("customer_id", Json.str(c, "customer_id"), "created", Instant.now().toEpochMilli()));
        return Reply.empty()
                .header("Set-Cookie", "dwsid=" + dwsid + "; Path=/; HttpOnly")
                .header("Set-Cookie", "dwsecuretoken_" + s.randomId(8) + "=" + s.randomId(24) + "; Path=/; Secure")
                .header("Set-Cookie", "dwanonymous_" + s.randomId(8) + "=" + Json.str(c, "customer_id") + "; Path=/; Max-Age=15552000");
    }
}
