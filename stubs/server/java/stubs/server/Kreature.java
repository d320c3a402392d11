// Stand-in for the commerce server, for local runs and tests: the Kreature paths (/api/v1/...:
// content, categories, gift-card config, size guide, products, product search, stores, profile,
// order details, cancellations, returns, Amber, deep-link resolution), the storefront pipelines
// (on/demandware.store/...: Login-SocialAuth, Chatbot-HasEmail, OMS-Invoice) and the outside hosts
// the app names (api.cquotient.com, display.powerreviews.com, booking.store-ae.example, and
// places.googleapis.com for the Places stand-in in stubs/places).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Http.ApiError;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;

final class Kreature {
    private static final DateTimeFormatter BOOKING = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store s;
    private final Catalog cat;
    private final Commerce com;
    private final Ocapi ocapi;

    Kreature(Store s, Catalog cat, Commerce com, Ocapi ocapi) {
        this.s = s;
        this.cat = cat;
        this.com = com;
        this.ocapi = ocapi;
    }

    /** `at` is the index of the first segment after api/v1. */
    Reply handle(Req r, int at) {
        String[] m;
        String auth = r.header("Authorization");
        if ((m = r.match(at, "content/{}")) != null && r.is("GET")) return Reply.json(ocapi.content(m[0]));
        if (r.match(at, "categories/root") != null && r.is("GET")) return Reply.json(cat.categoryTree(r));
        if (r.match(at, "config/gift-card") != null && r.is("GET")) return Reply.json(s.images(Json.o(s.seed, "giftCard")));
        if (r.match(at, "size-guide") != null && r.is("GET")) return Reply.json(Json.o(s.seed, "sizeGuide"));
        if ((m = r.match(at, "products/{}")) != null && r.is("GET")) return products(r, m[0], auth);
        if (r.match(at, "product_search") != null && r.is("GET")) return Reply.json(cat.search(r));
        if (r.match(at, "store") != null && r.is("GET")) return Reply.json(stores(r));
        if ((m = r.match(at, "customers/{}")) != null && r.is("GET")) return Reply.json(profile(s.authenticate(auth, m[0])));
        if (r.match(at, "order") != null && r.is("POST")) return Reply.json(orderDetails(r));
        if ((m = r.match(at, "cancel/{}")) != null && r.is("GET")) {
            JsonArray list = com.cancellations(s.authenticate(auth, m[0]));
            return Reply.json(Json.obj("cancel_result", list, "total", String.valueOf(list.size())));
        }
        if ((m = r.match(at, "return/{}")) != null && r.is("GET")) return Reply.json(Json.obj("refund_result", com.returns(s.authenticate(auth, m[0]))));
        if ((m = r.match(at, "amber/{}/{}")) != null) return Reply.json(amber(r, m[0], s.authenticate(auth, m[1])));
        if (r.match(at, "param-from-url") != null && r.is("POST")) return Reply.json(deepLink(r, Json.str(r.json(), "deeplinkURL", "")));
        throw new ApiError(404, "ResourcePathNotFoundException", "Unknown path /api/v1/" + String.join("/", r.path.subList(at, r.path.size())) + ".",
                "This feature is not available.");
    }

    private JsonObject optionalCustomer(String auth) {
        try {
            return auth == null ? null : s.authenticate(auth);
        } catch (ApiError e) {
            return null; // catalogue reads work without a token
        }
    }

    private Reply products(Req r, String ids, String auth) {
        JsonObject customer = optionalCustomer(auth);
        List<String> wanted = new ArrayList<>();
        for (String id : ids.replace("(", "").replace(")", "").split(",")) if (!id.isBlank()) wanted.add(id.trim());
        JsonArray data = new JsonArray();
        for (String id : wanted) {
            JsonObject d = cat.product(r, id, customer);
            if (d != null) data.add(d);
        }
        if (data.size() == 0) {
            throw new ApiError(404, "ProductNotFoundException", "No product with ID '" + ids + "' could be found.", "This product is not available.");
        }
        JsonObject out = Json.obj("_type", "product_result", "count", data.size(), "data", data, "total", data.size());
        if (r.q("position") != null) out.addProperty("position", r.qInt("position", 0));
        return Reply.json(out);
    }

    private JsonObject stores(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject st : s.stores.values()) {
            if (!r.siteId().equals(Json.str(st, "site"))) continue;
            list.add(Json.obj("name", r.arabic() ? Json.str(st, "nameAr") : Json.str(st, "name"), "address1", Json.str(st, "address1"),
                    "address2", Json.str(st, "address2"), "city", Json.str(st, "city"), "phone", Json.str(st, "phone"),
                    "store_hours", Json.str(st, "hours"), "latitude", Json.num(st, "lat", 0), "longitude", Json.num(st, "lng", 0),
                    "c_googleMapLink", Commerce.mapLink(st), "image", s.imageBase + "/content/store-" + Json.str(st, "id") + ".png", "id", Json.str(st, "id")));
        }
        return Json.obj("stores", list);
    }

    private JsonObject profile(JsonObject c) {
        JsonObject d = Ocapi.customerDoc(c);
        String prefs = Json.str(c, "c_notificationPreferences", "");
        d.add("communication_mode", Json.obj("isEmail", prefs.isEmpty() || prefs.toLowerCase(Locale.ROOT).contains("email"),
                "isSMS", prefs.toLowerCase(Locale.ROOT).contains("sms")));
        if (!Json.has(d, "c_childrenData")) d.addProperty("c_childrenData", "[]");
        return d;
    }

    /** POST /api/v1/order?id=<order no>&email=<e-mail>: the order if the e-mail is the order's; a fault otherwise. */
    private JsonObject orderDetails(Req r) {
        String no = r.q("id") == null ? "" : r.q("id").trim();
        String email = r.q("email") == null ? "" : r.q("email").trim();
        JsonObject o = s.orders.get(no);
        boolean visible = o != null && !"failed".equals(Json.str(o, "status"));
        boolean match = visible && (email.equalsIgnoreCase(Json.str(Json.o(Json.o(o, "doc"), "customer_info"), "email"))
                || email.equals(Json.str(o, "_customer")) || email.equals(Json.str(Json.o(Json.o(o, "doc"), "customer_info"), "customer_no")));
        if (!match) {
            return Json.obj("fault", Json.obj("type", "OrderNotFoundException", "message", "We could not find an order with this number and e-mail address.",
                    "arguments", Json.obj("statusCode", "404", "statusMessage", "Order not found", "extensionPoint", "order")));
        }
        return com.details(r, o);
    }

    // ---- Amber ----

    private JsonObject amberFault(String type, String message) {
        return Json.obj("fault", Json.obj("type", type, "message", message), "faultMessage", message, "fault_message", message,
                "linkedStatus", false, "statusMessage", message);
    }

    private JsonObject amber(Req r, String action, JsonObject c) {
        s.registered(c);
        JsonObject body = r.is("GET") ? new JsonObject() : r.json();
        switch (action) {
            case "identifier": {
                JsonObject member = s.amberMember(r.q("amberIdentifier"));
                if (member == null) return amberFault("AmberAccountNotFound", "No Amber membership was found for " + r.q("amberIdentifier") + ".");
                c.addProperty("_amberPending", Json.str(member, "cardNumber"));
                boolean linked = Json.str(member, "cardNumber").equals(Json.str(c, "_amber"));
                return Json.obj("linkedStatus", linked, "statusMessage", linked ? "This membership is already linked." : "Membership found.",
                        "c_amberCustomerDetails", Json.obj("email", Json.str(member, "email"), "phone", Json.str(member, "phone"),
                                "maskedEmail", maskEmail(Json.str(member, "email")), "maskedPhone", maskPhone(Json.str(member, "phone"))));
            }
            case "send-otp": {
                String card = Json.str(c, "_amberPending");
                if (card == null) return amberFault("AmberLookupRequired", "Please enter your Amber e-mail or phone number first.");
                c.addProperty("_amberOtpSent", Json.str(body, "c_amberVerification", "email"));
                return Json.obj("otpStatus", true, "statusMessage", "A code was sent by " + Json.str(body, "c_amberVerification", "email") + ".");
            }
            case "verify-otp": {
                String card = Json.str(c, "_amberPending");
                if (card == null || !Json.has(c, "_amberOtpSent")) return amberFault("AmberOtpNotSent", "Please ask for a code first.");
                if (!s.amberPin.equals(Json.str(body, "c_amberPin", "").trim())) return amberFault("InvalidAmberPin", "The code you entered is incorrect.");
                c.addProperty("_amber", card);
                c.remove("_amberPending");
                c.remove("_amberOtpSent");
                return amberDetails(r, c);
            }
            case "verify": {
                if (Json.has(body, "c_setAmberRewards")) c.addProperty("c_amberRewards", Json.isTrue(body, "c_setAmberRewards"));
                return amberDetails(r, c);
            }
            case "logout": {
                if (!Json.has(c, "_amber")) return amberFault("AmberNotLinked", "No Amber membership is linked.");
                c.remove("_amber");
                for (JsonObject b : com.basketsOf(r, c)) b.remove("_amber");
                return Json.obj("linkedStatus", false, "statusMessage", "Your Amber membership was disconnected.");
            }
            default:
                throw new ApiError(404, "ResourcePathNotFoundException", "Unknown Amber action '" + action + "'.", "This feature is not available.");
        }
    }

    private JsonObject amberDetails(Req r, JsonObject c) {
        JsonObject member = com.linkedAmber(c);
        if (member == null) return Json.obj("linkedStatus", false, "statusMessage", "No Amber membership is linked.");
        double value = com.amberValue(r, member);
        return Json.obj("id", Json.str(member, "cardNumber"), "cardNumber", Json.str(member, "cardNumber"), "fullName", Json.str(member, "fullName"),
                "email", Json.str(member, "email"), "phone", Json.str(member, "phone"), "tier", Json.str(member, "tier"),
                "pointsAvailable", (long) Json.num(member, "points", 0), "pointsValue", value, "pointsValueStr", cat.fmt(r, value),
                "currency", r.currency(), "image_url", s.imageBase + "/content/amber-" + Json.str(member, "tier", "card").toLowerCase(Locale.ROOT) + ".png",
                "linkedStatus", true, "statusMessage", "Linked");
    }

    private static String maskEmail(String e) {
        if (e == null || !e.contains("@")) return e;
        String[] p = e.split("@", 2);
        return p[0].charAt(0) + "*".repeat(Math.max(1, p[0].length() - 1)) + "@" + p[1];
    }

    private static String maskPhone(String p) {
        if (p == null || p.length() < 4) return p;
        return "*".repeat(p.length() - 3) + p.substring(p.length() - 3);
    }

    // ---- deep links ----

    private static final Map<String, String> KEYWORDS = new LinkedHashMap<>();
    static {
        String[][] pairs = {{"cart", "bag"}, {"bag", "bag"}, {"basket", "bag"}, {"wishlist", "wishlist"}, {"account", "account"},
            {"my-account", "account"}, {"login", "login"}, {"signin", "login"}, {"register", "register"}, {"signup", "register"},
            {"orders", "orders"}, {"order-history", "orders"}, {"order", "order"}, {"track", "track"}, {"track-order", "track"},
            {"addressbook", "addressbook"}, {"addresses", "addressbook"}, {"personal-shopping", "personal-shopping"},
            {"stores", "stores"}, {"store-locator", "stores"}, {"storecredits", "storecredits"}, {"store-credit", "storecredits"},
            {"giftcard", "giftcard"}, {"gift-card", "giftcard"}, {"gift-cards", "giftcard"}, {"amber", "amber"}, {"loyalty", "amber"},
            {"profile", "profile"}, {"search", "search"}, {"mycard", "myCard"}, {"cards", "myCard"}, {"home", "home"}};
        for (String[] p : pairs) KEYWORDS.put(p[0], p[1]);
    }

    /** Works out the app action of a storefront URL from the catalogue and the path words. */
    JsonObject deepLink(Req r, String url) {
        URI uri;
        try {
            uri = URI.create(url.trim().replace(" ", "%20"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "InvalidUrlException", "The URL '" + url + "' is not valid.", "This link cannot be opened.");
        }
        Map<String, String> query = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        List<String> segs = new ArrayList<>();
        if (uri.getPath() != null) for (String seg : uri.getPath().split("/")) if (!seg.isEmpty()) segs.add(seg);
        String locale = "en_" + r.siteId();
        for (String seg : segs) {
            String l = seg.toLowerCase(Locale.ROOT);
            if (l.matches("(en|ar)[-_][a-z]{2}")) locale = l.substring(0, 2) + "_" + l.substring(3).toUpperCase(Locale.ROOT);
            else if (l.matches("[a-z]{2}") && s.sites.containsKey(l.toUpperCase(Locale.ROOT))) locale = locale.substring(0, 3) + l.toUpperCase(Locale.ROOT);
            else if (l.equals("ar") || l.equals("en")) locale = l + locale.substring(2);
        }
        JsonObject d = Json.obj("locale", locale, "path", uri.getPath(), "queryString", uri.getRawQuery(), "filters", new JsonArray());
        String q = query.get("q");
        String pid = query.get("pid");
        String cgid = query.get("cgid");
        for (String seg : segs) {
            String bare = seg.replaceAll("\\.html?$", "");
            if (pid == null && s.master(bare) != null) pid = bare;
            if (cgid == null && s.categories.containsKey(bare.toLowerCase(Locale.ROOT))) cgid = bare.toLowerCase(Locale.ROOT);
        }
        if (q != null && !q.isBlank()) {
            d.addProperty("action", "search");
            d.addProperty("q", q);
            d.add("filters", Json.arr(Json.obj("key", "q", "value", q, "name", q)));
        } else if (pid != null && s.master(pid) != null) {
            d.addProperty("action", "pdp");
            d.addProperty("sku", pid);
            d.add("filters", Json.arr(Json.obj("key", "pid", "value", pid, "name", cat.name(r, s.master(pid)))));
        } else if (cgid != null && s.categories.containsKey(cgid)) {
            d.addProperty("action", "plp");
            d.addProperty("cgid", cgid);
            JsonArray filters = Json.arr(Json.obj("key", "cgid", "value", cgid, "name", cat.categoryName(r, cgid)));
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().startsWith("prefn")) {
                    String value = query.get("prefv" + e.getKey().substring(5));
                    if (value != null) filters.add(Json.obj("key", e.getValue(), "value", value, "name", value));
                }
            }
            d.add("filters", filters);
        } else {
            String action = "";
            for (int i = segs.size() - 1; i >= 0 && action.isEmpty(); i--) {
                action = KEYWORDS.getOrDefault(segs.get(i).toLowerCase(Locale.ROOT).replaceAll("\\.html?$", ""), "");
            }
            if (action.isEmpty() && segs.stream().allMatch(x -> x.matches("(?i)(en|ar)([-_][a-z]{2})?|[a-z]{2}"))) action = "home";
            d.addProperty("action", action);
            String id = query.getOrDefault("id", query.get("orderNo"));
            if (id != null) d.add("filters", Json.arr(Json.obj("key", "id", "value", id, "name", id)));
        }
        return d;
    }

    // ---- storefront pipelines (on/demandware.store/Sites-MnP_XX-Site/<locale>/<Pipeline>) ----

    Reply pipeline(Req r) {
        String name = r.path.get(r.path.size() - 1);
        switch (name) {
            case "Login-SocialAuth": {
                if (!r.is("POST")) break;
                JsonObject body = r.json();
                String email = Json.str(body, "email", "").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !Json.has(body, "userid")) {
                    return Reply.json(Json.obj("action", name, "locale", r.lang + "_" + r.siteId(), "success", false, "queryString", "",
                            "message", "The social account gave no usable e-mail address."));
                }
                JsonObject c = s.customerByLogin(email);
                if (c == null) {
                    c = s.registerCustomer(Json.obj("email", email, "login", email, "first_name", Json.str(body, "firstname"),
                            "last_name", Json.str(body, "lastname"), "c_socialProvider", Json.str(body, "provider")), s.randomId(24));
                }
                c.addProperty("c_socialUserId", Json.str(body, "userid"));
                String dwsid = s.randomId(40);
                s.sessions.put(dwsid, Json.obj("customer_id", Json.str(c, "customer_id"), "created", Instant.now().toEpochMilli()));
                return Reply.json(Json.obj("action", name, "locale", r.lang + "_" + r.siteId(), "success", true, "queryString", "",
                        "message", "Signed in with " + Json.str(body, "provider", "social login") + "."))
                        .header("Set-Cookie", "dwsid=" + dwsid + "; Path=/; HttpOnly");
            }
            case "Chatbot-HasEmail": {
                String email = r.q("email") == null ? "" : r.q("email");
                return Reply.json(Json.obj("action", name, "locale", r.lang + "_" + r.siteId(), "queryString", "email=" + email,
                        "data", s.customerByLogin(email) != null));
            }
            case "OMS-Invoice": {
                JsonObject o = s.orders.get(r.q("orderNo") == null ? "" : r.q("orderNo"));
                if (o == null || !Json.str(o, "order_token").equals(r.q("token"))) {
                    throw new ApiError(403, "InvoiceAccessDeniedException", "The order number or token is not right.", "This invoice cannot be shown.");
                }
                return new Reply(200, Media.pdf(com.invoice(o)), "application/pdf")
                        .header("Content-Disposition", "inline; filename=invoice-" + Json.str(o, "order_no") + ".pdf");
            }
            default:
                break;
        }
        throw new ApiError(404, "PipelineNotFoundException", "Unknown pipeline " + name + ".", "This page is not available.");
    }

    // ---- outside hosts ----

    /** api.cquotient.com: v3/personalization/recs/<site>/<recommender> and v3/activities/<site>/<event>. */
    Reply einstein(Req r) {
        String kind = r.path.size() > 2 ? r.path.get(2) : "";
        JsonObject body = r.body.isBlank() ? new JsonObject() : r.json();
        String user = Json.str(body, "userId", Json.str(body, "cookieId"));
        if (kind.equals("personalization") && r.is("POST") && r.path.size() >= 6) {
            String recommender = r.path.get(5);
            List<String> given = new ArrayList<>();
            for (JsonObject p : Json.objects(body, "products")) if (Json.has(p, "id")) given.add(Json.str(p, "id"));
            JsonArray recs = new JsonArray();
            for (JsonObject m : cat.recommend(r, recommender, given, user, Math.max(1, r.qInt("count", 8)))) {
                String id = Json.str(m, "id");
                recs.add(Json.obj("id", id, "product_name", cat.name(r, m), "image_url", cat.imageUrl(id, 1), "product_url", cat.productUrl(r, m)));
            }
            return Reply.json(Json.obj("recoUUID", s.randomId(32), "recommenderName", recommender, "recs", recs));
        }
        if (kind.equals("activities") && r.is("POST") && r.path.size() >= 5) {
            String event = r.path.get(4);
            List<String> ids = new ArrayList<>();
            if (Json.has(body, "product")) ids.add(Json.str(Json.o(body, "product"), "id"));
            for (JsonObject p : Json.objects(body, "products")) ids.add(Json.str(p, "id"));
            for (String id : ids) {
                if (id != null) s.activities.add(Json.obj("event", event, "user", user, "product", id, "at", Instant.now().toEpochMilli()));
            }
            return Reply.json(Json.obj("status", "ok", "event", event, "recorded", ids.size()));
        }
        throw new ApiError(404, "NotFound", "Unknown Einstein path.", "Not available.");
    }

    /** display.powerreviews.com/m/<merchant>/l/<locale>/product/<id>/reviews: the app reads the body as a string. */
    Reply reviews(Req r) {
        int at = r.path.indexOf("product");
        if (at < 0 || at + 1 >= r.path.size()) throw new ApiError(404, "NotFound", "Unknown reviews path.", "Not available.");
        String id = r.path.get(at + 1);
        JsonObject m = s.master(id);
        if (m == null) throw new ApiError(404, "NotFound", "No product '" + id + "'.", "Not available.");
        // Every known product gets the same empty page here, with zero reviews, a zero average and
        // an all-zero histogram, whatever merchant or locale the path names; the real review
        // service returns the reviews stored for the product.
        JsonObject doc = Json.obj("name", "Reviews", "paging", Json.obj("total_results", 0, "pages_total", 0, "page_size", 10, "current_page_number", 1),
                "results", Json.arr(Json.obj("page_id", Json.str(m, "id"), "rollup", Json.obj("review_count", 0, "average_rating", 0.0,
                        "rating_histogram", Json.arr(0, 0, 0, 0, 0), "name", Json.str(m, "name")), "reviews", new JsonArray())));
        return Reply.json(Json.el(doc.toString()));
    }

    /** places.googleapis.com/autocomplete?input&country: the seed's places of that country whose name holds the input. */
    Reply places(Req r) {
        // No API key is read or checked here, unlike the Places service, which refuses requests
        // without one; only the input and country parameters are used, and a blank input yields no
        // predictions.
        String input = r.q("input") == null ? "" : r.q("input").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject p : Json.objects(Json.o(s.seed, "places"), String.valueOf(r.q("country")).toUpperCase(Locale.ROOT))) {
            String name = Json.str(p, "name", "");
            if (!input.isEmpty() && name.toLowerCase(Locale.ROOT).contains(input)) {
                found.add(Json.obj("place_id", Json.str(p, "id"), "primary_text", name, "full_text", name + ", " + Json.str(p, "address", "")));
            }
        }
        return Reply.json(Json.obj("predictions", found));
    }

    /** booking.store-ae.example/v1/api/...: token, appointment list and cancel. */
    Reply booking(Req r) {
        String tail = String.join("/", r.path.subList(Math.min(3, r.path.size()), r.path.size())).toLowerCase(Locale.ROOT);
        if (r.is("GET") && (tail.contains("auth") || tail.contains("token"))) {
            String email = r.q("email");
            JsonObject c = optionalCustomer(r.header("Authorization"));
            if (email == null && c != null) email = Json.str(c, "email");
            if (email == null && r.q("customerId") != null) email = Json.str(s.customers.get(r.q("customerId")), "email");
            String token = s.randomId(32);
            s.bookingTokens.put(token, email == null ? "" : email.toLowerCase(Locale.ROOT));
            return Reply.json(Json.obj("auth-token", token));
        }
        String token = r.header("booking-auth-token");
        if (token == null || !s.bookingTokens.containsKey(token)) {
            return Reply.json(401, Json.obj("httpStatusCode", 401, "success", false, "message", "The booking token is missing or unknown."));
        }
        String email = s.bookingTokens.get(token);
        // The app's handshake names no customer (an agent's token): its list call names one (selectedCustomerEmail), its cancel the booking.
        String named = r.q("email") != null ? r.q("email") : r.q("selectedCustomerEmail");
        if (email.isEmpty() && named != null) email = named.toLowerCase(Locale.ROOT);
        if (r.is("POST") && tail.contains("bookings/edit/")) {
            String id = r.path.get(r.path.size() - 1);
            for (JsonObject a : s.appointments) {
                JsonObject data = Json.o(a, "_data");
                if (id.equals(Json.str(data, "bookingId")) && (email.isEmpty() || email.equalsIgnoreCase(Json.str(Json.o(data, "customer"), "email")))) {
                    String status = Json.str(r.json(), "status", "cancelled");
                    data.addProperty("status", status);
                    Json.o(data, "booking").addProperty("status", status);
                    return Reply.json(Json.obj("httpStatusCode", 200, "success", true));
                }
            }
            return Reply.json(404, Json.obj("httpStatusCode", 404, "success", false));
        }
        if (r.is("GET")) {
            String now = LocalDateTime.now(ZoneOffset.UTC).format(BOOKING);
            JsonArray out = new JsonArray();
            for (JsonObject a : s.appointments) {
                JsonObject data = Json.o(a, "_data");
                if (!email.equalsIgnoreCase(Json.str(Json.o(data, "customer"), "email"))) continue;
                boolean past = Json.str(a, "end").compareTo(now) < 0 || "cancelled".equals(Json.str(data, "status"));
                if (tail.contains("history") || tail.contains("past")) {
                    if (!past) continue;
                } else if (tail.contains("upcoming") && past) continue;
                out.add(a);
            }
            return Reply.json(out);
        }
        throw new ApiError(404, "NotFound", "Unknown booking path.", "Not available.");
    }

    /** Appointments from the seed, dated from today. */
    void seedAppointments(JsonObject customer, List<JsonObject> specs) {
        for (JsonObject spec : specs) {
            JsonObject st = s.stores.get(Json.str(spec, "store"));
            LocalDateTime start = LocalDateTime.now(ZoneOffset.UTC).plusDays(Json.integer(spec, "daysFromNow", 1)).withHour(11).withMinute(0).withSecond(0).withNano(0);
            LocalDateTime end = start.plusMinutes(Json.integer(spec, "minutes", 60));
            int id = Json.integer(spec, "id", 1);
            boolean past = start.isBefore(LocalDateTime.now(ZoneOffset.UTC));
            String status = past ? "completed" : "confirmed";
            JsonObject who = Json.obj("id", id, "email", Json.str(customer, "email"), "firstName", Json.str(customer, "first_name"),
                    "lastName", Json.str(customer, "last_name"), "phone", Json.str(customer, "phone_home"), "status", "active");
            JsonObject booking = Json.obj("id", id, "bookingDate", start.toLocalDate().toString(), "startTime", start.format(BOOKING), "endTime", end.format(BOOKING),
                    "status", status, "siteId", 1, "locationId", 1, "serviceTypeId", 1, "locale", "en", "source", "app", "customerId", id,
                    "customerData", who, "customerExtraInfo", Json.obj("id", id, "q1", Json.str(spec, "service")));
            JsonObject location = Json.obj("id", 1, "code", Json.str(st, "id"), "name", Json.str(st, "name"), "address", Json.str(st, "address1"),
                    "translatedAddress", Json.str(st, "address1") + ", " + Json.str(st, "city"), "translatedDescription", Json.str(st, "name"),
                    "contact", Json.str(st, "phone"), "countryCode", Json.str(st, "site"), "lat", String.valueOf(Json.num(st, "lat", 0)),
                    "lng", String.valueOf(Json.num(st, "lng", 0)), "operatingHours", Json.str(st, "hours"), "siteId", 1, "status", "active");
            JsonObject service = Json.obj("id", 1, "code", Catalog.slug(Json.str(spec, "service")), "name", Json.str(spec, "service"),
                    "translatedName", Json.str(spec, "service"), "translatedDescription", Json.str(spec, "service") + " with a personal stylist",
                    "operatingMins", Json.integer(spec, "minutes", 60), "breakMins", 15, "siteId", 1, "status", "active",
                    "img1", s.imageBase + "/content/service-" + id + ".png");
            JsonObject data = Json.obj("bookingId", String.valueOf(id), "status", status, "booking", booking, "customer", who,
                    "locationData", location, "serviceData", service);
            s.appointments.add(Json.obj("start", start.format(BOOKING), "end", end.format(BOOKING), "note", Json.str(spec, "service"), "_data", data));
        }
    }
}
