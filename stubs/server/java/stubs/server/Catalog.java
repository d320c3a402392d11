// Stand-in for the commerce server, for local runs and tests: the catalogue side (product documents
// with variations, prices, stock and images; product search with refinements, sort and paging;
// search suggestions; the category tree).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubs.server.Http.Req;

final class Catalog {
    private final Store s;

    Catalog(Store s) {
        this.s = s;
    }

    // ---- prices, stock, names, images ----

    double salePrice(Req r, JsonObject master) {
        return Json.round(Json.num(master, "sale", Json.num(master, "list", 0)) * r.rate());
    }

    double listPrice(Req r, JsonObject master) {
        return Json.round(Json.num(master, "list", 0) * r.rate());
    }

    String fmt(Req r, double v) {
        return r.currency() + " " + Json.money(v);
    }

    List<JsonObject> variantsOf(JsonObject master) {
        return Json.objects(master, "variants");
    }

    /** Units of a SKU: online when storeId is null, else in that store. */
    int stock(JsonObject variant, String storeId) {
        if (variant == null) return 0;
        return storeId == null ? Json.integer(variant, "stock", 0) : Json.integer(Json.o(variant, "stores"), storeId, 0);
    }

    int storeStock(Req r, JsonObject variant) {
        int n = 0;
        for (JsonObject st : s.stores.values()) if (r.siteId().equals(Json.str(st, "site"))) n += stock(variant, Json.str(st, "id"));
        return n;
    }

    boolean storeOnly(JsonObject master) {
        return Json.isTrue(master, "storeOnly");
    }

    boolean orderable(Req r, JsonObject master, JsonObject variant) {
        return storeOnly(master) ? storeStock(r, variant) > 0 : stock(variant, null) > 0;
    }

    String name(Req r, JsonObject master) {
        return r.arabic() && Json.has(master, "nameAr") ? Json.str(master, "nameAr") : Json.str(master, "name");
    }

    String categoryName(Req r, String id) {
        JsonObject c = s.categories.get(id);
        if (c == null) return id;
        return r.arabic() && Json.has(c, "nameAr") ? Json.str(c, "nameAr") : Json.str(c, "name");
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    String imageUrl(String key, int n) {
        return s.imageBase + "/product/" + key + "/" + n + ".png";
    }

    String productUrl(Req r, JsonObject master) {
        return "https://shop.example/" + r.siteId().toLowerCase(Locale.ROOT) + "/" + r.lang + "/"
                + slug(Json.str(master, "name")) + "/" + Json.str(master, "id") + ".html";
    }

    /** The colour an image of this product key is drawn in. */
    String imageColour(String key) {
        JsonObject v = s.variants.get(key);
        if (v == null) {
            JsonObject m = s.products.get(key);
            if (m != null && !variantsOf(m).isEmpty()) v = variantsOf(m).get(0);
        }
        return v == null ? Media.colourFor(key) : s.colourHex(Json.str(v, "color"));
    }

    int orderedQuantity(String masterId) {
        int n = 0;
        for (JsonObject o : s.orders.values()) {
            if ("failed".equals(Json.str(o, "status"))) continue;
            for (JsonObject item : Json.objects(Json.o(o, "doc"), "product_items")) {
                if (masterId.equals(Json.str(item, "c_masterId"))) n += Json.integer(item, "quantity", 0);
            }
        }
        return n;
    }

    // ---- product documents ----

    /**
     * The product document the app's PDP, product-list and wishlist screens read. `id` may be a master
     * or a SKU; for a SKU the selection (colour, size, stock) is that SKU's.
     */
    JsonObject product(Req r, String id, JsonObject customer) {
        JsonObject m = s.master(id);
        if (m == null) return null;
        String masterId = Json.str(m, "id");
        List<JsonObject> vs = variantsOf(m);
        JsonObject selected = s.variants.get(id);
        boolean standalone = vs.size() == 1 && Json.str(vs.get(0), "id").equals(masterId);
        if (standalone) selected = vs.get(0);
        boolean isVariant = selected != null && !standalone;
        String colour = selected != null ? Json.str(selected, "color") : vs.isEmpty() ? null : Json.str(vs.get(0), "color");
        String imageKey = selected != null ? Json.str(selected, "id") : masterId;
        double sale = salePrice(r, m), list = listPrice(r, m);
        boolean discounted = list > sale;

        int online = 0, inStores = 0;
        for (JsonObject v : selected != null ? List.of(selected) : vs) {
            online += stock(v, null);
            inStores += storeStock(r, v);
        }
        boolean onlyInStore = storeOnly(m);
        boolean available = onlyInStore ? inStores > 0 : online > 0;
        int availableQty = onlyInStore ? inStores : online;

        JsonObject d = new JsonObject();
        d.addProperty("_type", "product");
        d.addProperty("id", id);
        d.addProperty("product_id", id);
        d.addProperty("name", name(r, m));
        d.addProperty("product_name", name(r, m));
        d.addProperty("c_name_en", Json.str(m, "name"));
        d.addProperty("brand", Json.str(m, "brand"));
        d.addProperty("c_brand", Json.str(m, "brand"));
        d.addProperty("c_localizedBrand", Json.str(m, "brand"));
        d.addProperty("c_brandCategoryId", "brand-" + slug(Json.str(m, "brand")));
        d.addProperty("currency", r.currency());
        d.addProperty("price", sale);
        JsonObject cPrice = Json.obj("sale_price", fmt(r, sale), "list_price", discounted ? fmt(r, list) : "",
                "discountRate", discounted ? String.valueOf(Math.round(100 * (list - sale) / list)) : "",
                "discount_price", discounted ? fmt(r, sale) : null);
        d.add("c_price", cPrice);
        d.add("c_badges", Json.a(m, "badges"));
        d.addProperty("c_new", Json.a(m, "badges").toString().contains("\"new\""));
        d.addProperty("c_primaryCategory", Json.str(m, "category"));
        d.addProperty("c_categorytype", s.topCategory(Json.str(m, "category")));
        d.addProperty("c_gender", Json.str(m, "gender"));
        d.addProperty("c_color", colour);
        d.addProperty("c_refinementColor", colour);
        if (selected != null) d.addProperty("c_size", Json.str(selected, "size"));
        d.addProperty("c_sizeclassification", Json.has(m, "sizeGuide") ? "standard" : null);
        d.addProperty("c_countryoforigin", Json.str(m, "origin"));
        d.addProperty("c_giftable", true);
        d.addProperty("c_is_rmsbundle", false);
        d.addProperty("isBundleProduct", false);
        d.addProperty("is_commerce_set", false);
        d.addProperty("c_isfurniture", Json.isTrue(m, "furniture"));
        d.addProperty("short_description", Json.str(m, "description"));
        d.addProperty("long_description", Json.str(m, "description"));
        d.addProperty("c_tabDescription", "<p>" + Json.str(m, "description") + "</p>");
        d.addProperty("c_tabDetails", "<ul><li>Brand: " + Json.str(m, "brand") + "</li><li>Country of origin: " + Json.str(m, "origin", "-") + "</li></ul>");
        d.addProperty("c_specification", "Product code " + id);
        d.addProperty("c_sizeFitText", Json.has(m, "sizeGuide") ? "True to size. See the size guide." : null);
        d.addProperty("c_shippingReturnsText", "Free delivery over " + fmt(r, Json.num(s.prefs, "freeShippingThreshold", 0) * r.rate()) + ". Free returns within 30 days.");
        d.addProperty("c_url", productUrl(r, m));
        d.addProperty("c_amberPointsAmount", String.valueOf((long) Math.floor(sale / r.rate())));
        d.addProperty("min_order_quantity", 1);
        d.addProperty("step_quantity", 1);
        d.add("c_quantityModel", Json.obj("minOrderQuantity", 1,
                "maxOrderQuantity", Math.max(1, Math.min(Json.integer(s.prefs, "maxOrderQuantity", 10), Math.max(availableQty, 1)))));
        d.add("master", Json.obj("_type", "master", "master_id", masterId, "orderable", available, "link", "/products/" + masterId));
        d.add("type", Json.obj("_type", "product_type", "variant", isVariant, "master", selected == null && !standalone, "item", standalone));
        d.add("inventory", Json.obj("_type", "inventory", "id", "inventory_" + r.siteId(), "orderable", available, "stock_level", availableQty));
        d.add("c_availability", Json.obj("id", id, "available", available, "availableForInStorePickup", inStores > 0,
                "availableOnlyInstore", onlyInStore,
                "availability", Json.obj("availableQuantity", availableQty, "messages", Json.arr(available ? "In stock" : "Out of stock"))));
        d.addProperty("c_availableForInStorePickup", inStores > 0);
        d.addProperty("c_availableForInStorePickupOnly", onlyInStore);

        JsonArray cImages = new JsonArray();
        JsonArray large = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            cImages.add(Json.obj("url", imageUrl(imageKey, n)));
            large.add(Json.obj("_type", "image", "alt", Json.str(m, "name"), "title", Json.str(m, "name"),
                    "link", imageUrl(imageKey, n), "dis_base_link", imageUrl(imageKey, n)));
        }
        d.add("c_images", cImages);
        d.add("image", large.get(0));
        d.add("image_groups", Json.arr(Json.obj("_type", "image_group", "view_type", "large", "images", large),
                Json.obj("_type", "image_group", "view_type", "small", "images", Json.arr(large.get(0)))));

        // Colour groups, each with its sizes; product_id of a group is the SKU the app selects for it.
        Map<String, List<JsonObject>> byColour = new LinkedHashMap<>();
        for (JsonObject v : vs) byColour.computeIfAbsent(Json.str(v, "color", ""), k -> new ArrayList<>()).add(v);
        JsonArray variantsDoc = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byColour.entrySet()) {
            JsonObject pick = null;
            JsonArray sizes = new JsonArray();
            for (JsonObject v : e.getValue()) {
                boolean ok = orderable(r, m, v);
                if (Json.str(v, "id").equals(id)) pick = v;
                if (Json.has(v, "size")) {
                    sizes.add(Json.obj("size", Json.str(v, "size"), "size_with_country_of_origin", Json.str(v, "size"),
                            "product_id", Json.str(v, "id"), "orderable", ok, "selected", Json.str(v, "id").equals(id)));
                }
            }
            if (pick == null) pick = e.getValue().stream().filter(v -> orderable(r, m, v)).findFirst().orElse(e.getValue().get(0));
            // orderable is the picked SKU's: the PDP reads it as the state of the product_id it names.
            variantsDoc.add(Json.obj("color", e.getKey(), "image_link", imageUrl(Json.str(pick, "id"), 1), "orderable", orderable(r, m, pick),
                    "product_id", Json.str(pick, "id"), "is_selected", selected != null && e.getKey().equals(colour), "size_attribute", sizes));
        }
        d.add("variants", variantsDoc);

        JsonArray storesDoc = new JsonArray();
        for (JsonObject st : s.stores.values()) {
            if (!r.siteId().equals(Json.str(st, "site"))) continue;
            int n = 0;
            for (JsonObject v : selected != null ? List.of(selected) : vs) n += stock(v, Json.str(st, "id"));
            storesDoc.add(storeRef(r, st, n > 0));
        }
        d.add("c_stores", storesDoc);

        JsonArray recs = new JsonArray();
        String top = s.topCategory(Json.str(m, "category"));
        for (JsonObject other : s.products.values()) {
            if (recs.size() >= 4 || other == m || !top.equals(s.topCategory(Json.str(other, "category")))) continue;
            recs.add(Json.obj("_type", "recommendation", "recommended_item_id", Json.str(other, "id"),
                    "recommended_item_link", "/products/" + Json.str(other, "id"),
                    "recommendation_type", Json.obj("_type", "recommendation_type", "display_value", "Complete the look", "value", "1")));
        }
        d.add("recommendations", recs);
        d.add("c_product_promotions", discounted
                ? Json.arr(Json.obj("_type", "product_promotion", "promotionId", "sale-" + masterId, "calloutMsgText", cPrice.get("discountRate").getAsString() + "% off"))
                : new JsonArray());
        d.add("c_allPDPCallOutMessages", new JsonArray());
        d.add("pdp_messages", new JsonArray());
        d.add("c_tamaraPromo", Json.obj("currency", r.currency(), "installmentsCount", 4, "monthlyPrice", Json.round(sale / 4),
                "monthlyPriceText", "4 payments of " + fmt(r, sale / 4), "price", fmt(r, sale),
                "installmentMinimumAmount", 0, "installmentMaximumAmount", (int) (5000 * r.rate())));
        JsonObject repr = vs.stream().filter(v -> orderable(r, m, v)).findFirst().orElse(vs.isEmpty() ? null : vs.get(0));
        if (repr != null) d.add("represented_products", Json.arr(Json.obj("id", Json.str(repr, "id"), "orderable", orderable(r, m, repr))));
        // Notifiable: out of stock, and the customer has not asked for this product yet (the app shows "Notify me").
        d.addProperty("c_productNotifiable", !available && (customer == null || !(Json.a(customer, "_notify").toString().contains("\"" + id + "\"")
                || Json.a(customer, "_notify").toString().contains("\"" + masterId + "\""))));
        return d;
    }

    JsonObject storeRef(Req r, JsonObject st, boolean available) {
        return Json.obj("ID", Json.str(st, "id"), "address1", Json.str(st, "address1"), "available", available,
                "inventoryListId", "inventory_" + Json.str(st, "id"),
                "localizeName", r.arabic() && Json.has(st, "nameAr") ? Json.str(st, "nameAr") : Json.str(st, "name"),
                "collectInHour", Json.str(st, "collectInHour"), "storeHours", Json.str(st, "hours"), "selected", false);
    }

    // ---- product search ----

    private static final String[][] SORTS = {
        {"best-matches", "Best matches"}, {"price-low-to-high", "Price: low to high"}, {"price-high-to-low", "Price: high to low"},
        {"newest", "Newest"}, {"top-sellers", "Best sellers"}};

    /** The /product_search answer: filters from q and refine_N, facets, sort and one page of hits. */
    JsonObject search(Req r) {
        String q = r.q("q");
        Map<String, Set<String>> refine = new LinkedHashMap<>();
        double[] priceRange = null;
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            if (!e.getKey().startsWith("refine") && !e.getKey().equals("cgid")) continue;
            String v = e.getKey().equals("cgid") ? "cgid=" + e.getValue() : e.getValue();
            int eq = v.indexOf('=');
            if (eq <= 0) continue;
            String attr = v.substring(0, eq);
            String values = v.substring(eq + 1);
            if (attr.equals("price")) {
                priceRange = parseRange(values);
                continue;
            }
            for (String one : values.split("\\|")) if (!one.isBlank()) refine.computeIfAbsent(attr, k -> new LinkedHashSet<>()).add(one.trim());
        }
        final double[] range = priceRange;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : s.products.values()) if (matchesText(r, m, q)) hits.add(m);

        // Facets count over the hits filtered by every other refinement.
        JsonArray refinements = new JsonArray();
        String cgid = refine.containsKey("cgid") ? refine.get("cgid").iterator().next() : null;
        refinements.add(facet(r, "cgid", "Category", hits, refine, range, m -> List.of(facetCategory(cgid, Json.str(m, "category"))),
                id -> categoryName(r, id)));
        refinements.add(facet(r, "c_brand", "Brand", hits, refine, range, m -> List.of(Json.str(m, "brand")), v -> v));
        refinements.add(facet(r, "c_refinementColor", "Colour", hits, refine, range,
                m -> variantsOf(m).stream().map(v -> Json.str(v, "color", "")).distinct().toList(), v -> v));
        refinements.add(facet(r, "c_size", "Size", hits, refine, range,
                m -> variantsOf(m).stream().filter(v -> Json.has(v, "size")).map(v -> Json.str(v, "size")).distinct().toList(), v -> v));
        List<JsonObject> unpriced = filter(r, hits, refine, null, null);
        double min = unpriced.stream().mapToDouble(m -> salePrice(r, m)).min().orElse(0);
        double max = unpriced.stream().mapToDouble(m -> salePrice(r, m)).max().orElse(0);
        refinements.add(Json.obj("_type", "product_search_refinement", "attribute_id", "price", "label", "Price",
                "min", Json.obj("current", (int) Math.floor(min), "selected", range == null ? (int) Math.floor(min) : (int) range[0]),
                "max", Json.obj("current", (int) Math.ceil(max), "selected", range == null || range[1] == Double.MAX_VALUE ? (int) Math.ceil(max) : (int) range[1]),
                "values", new JsonArray()));

        List<JsonObject> result = filter(r, hits, refine, range, null);
        String sort = r.q("sort") == null || r.q("sort").isBlank() ? "best-matches" : r.q("sort");
        Comparator<JsonObject> order = switch (sort) {
            case "price-low-to-high" -> Comparator.comparingDouble(m -> salePrice(r, m));
            case "price-high-to-low" -> Comparator.comparingDouble((JsonObject m) -> salePrice(r, m)).reversed();
            case "newest" -> Comparator.comparingInt(m -> Json.integer(m, "created", 999));
            case "top-sellers" -> Comparator.comparingInt((JsonObject m) -> orderedQuantity(Json.str(m, "id"))).reversed();
            // Best matches here only puts products with at least one orderable variation first and
            // otherwise keeps catalogue order, so the query text plays no part in the rank, unlike
            // the shop API's relevance ranking.
            default -> Comparator.comparingInt((JsonObject m) -> orderable(r, m) ? 0 : 1);
        };
        result.sort(order);
        int start = Math.max(0, r.qInt("start", 0));
        int count = Math.max(1, Math.min(200, r.qInt("count", 25)));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(result.size(), start + count); i++) page.add(product(r, Json.str(result.get(i), "id"), null));
        JsonArray sorting = new JsonArray();
        for (String[] so : SORTS) sorting.add(Json.obj("_type", "product_search_sorting_option", "id", so[0], "label", so[1], "selected", so[0].equals(sort)));
        String title = cgid != null ? categoryName(r, cgid) : q != null ? "Results for \"" + q + "\"" : "All products";
        return Json.obj("_type", "product_search_result", "count", page.size(), "start", start, "total", result.size(),
                "data", page, "products", page, "sorting_options", sorting, "refinements", refinements, "query", q, "title", title,
                "selected_sorting_option", sort);
    }

    private boolean orderable(Req r, JsonObject m) {
        return variantsOf(m).stream().anyMatch(v -> orderable(r, m, v));
    }

    /** In a category refinement the facet values are the children of the selected category. */
    private String facetCategory(String selected, String productCategory) {
        String cur = productCategory;
        if (selected == null) return s.topCategory(cur);
        while (cur != null) {
            String parent = Json.str(s.categories.get(cur), "parent");
            if (selected.equals(parent)) return cur;
            if (selected.equals(cur)) return cur;
            cur = parent;
        }
        return productCategory;
    }

    private JsonObject facet(Req r, String attr, String label, List<JsonObject> hits, Map<String, Set<String>> refine, double[] range,
                             java.util.function.Function<JsonObject, List<String>> values, java.util.function.Function<String, String> labels) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : filter(r, hits, refine, range, attr.equals("cgid") ? null : attr)) {
            for (String v : values.apply(m)) if (v != null && !v.isEmpty()) counts.merge(v, 1, Integer::sum);
        }
        Set<String> chosen = refine.getOrDefault(attr, Set.of());
        JsonArray vals = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            vals.add(Json.obj("label", labels.apply(e.getKey()), "value", e.getKey(), "hit_count", e.getValue(),
                    "is_selected", chosen.contains(e.getKey()), "hex_value", attr.equals("c_refinementColor") ? s.colourHex(e.getKey()) : null,
                    "description", null));
        }
        return Json.obj("_type", "product_search_refinement", "attribute_id", attr, "label", label, "values", vals);
    }

    private List<JsonObject> filter(Req r, List<JsonObject> hits, Map<String, Set<String>> refine, double[] range, String skip) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : hits) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : refine.entrySet()) {
                if (e.getKey().equals(skip)) continue;
                ok &= matchesRefinement(m, e.getKey(), e.getValue());
            }
            if (ok && range != null) {
                double p = salePrice(r, m);
                ok = p >= range[0] && p <= range[1];
            }
            if (ok) out.add(m);
        }
        return out;
    }

    private boolean matchesRefinement(JsonObject m, String attr, Set<String> values) {
        switch (attr) {
            case "cgid": {
                for (String c : values) if (s.withDescendants(c).contains(Json.str(m, "category"))) return true;
                return false;
            }
            case "c_brand":
            case "brand":
                return values.stream().anyMatch(v -> v.equalsIgnoreCase(Json.str(m, "brand")));
            case "c_color":
            case "c_refinementColor":
                return variantsOf(m).stream().anyMatch(v -> values.stream().anyMatch(x -> x.equalsIgnoreCase(Json.str(v, "color", ""))));
            case "c_size":
                return variantsOf(m).stream().anyMatch(v -> values.contains(Json.str(v, "size", "")));
            case "c_gender":
                return values.stream().anyMatch(v -> v.equalsIgnoreCase(Json.str(m, "gender", "")));
            default:
                return true; // a refinement the catalogue does not carry filters nothing
        }
    }

    static double[] parseRange(String text) {
        String t = text.replace("(", "").replace(")", "").trim();
        String[] parts = t.split("\\.\\.", -1);
        double lo = 0, hi = Double.MAX_VALUE;
        try {
            if (parts.length > 0 && !parts[0].isBlank()) lo = Double.parseDouble(parts[0].trim());
            if (parts.length > 1 && !parts[1].isBlank()) hi = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return new double[] {lo, hi};
    }

    /** Every word of q must start a word of the product's name, brand, category or colours, or be its id. */
    boolean matchesText(Req r, JsonObject m, String q) {
        if (q == null || q.isBlank()) return true;
        StringBuilder hay = new StringBuilder();
        hay.append(Json.str(m, "name")).append(' ').append(Json.str(m, "nameAr", "")).append(' ').append(Json.str(m, "brand")).append(' ');
        for (String c = Json.str(m, "category"); c != null; c = Json.str(s.categories.get(c), "parent")) {
            hay.append(Json.str(s.categories.get(c), "name")).append(' ');
        }
        for (JsonObject v : variantsOf(m)) hay.append(Json.str(v, "color", "")).append(' ').append(Json.str(v, "id")).append(' ');
        Set<String> words = new LinkedHashSet<>(List.of(hay.toString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}-]+")));
        for (String token : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            String t = token.replaceAll("s$", "");
            if (words.stream().noneMatch(w -> w.startsWith(token) || (!t.isEmpty() && w.startsWith(t)))) return false;
        }
        return true;
    }

    // ---- search suggestions (shop API search_suggestion) ----

    JsonObject suggestions(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim();
        int max = Math.max(1, r.qInt("maxSuggestions", 5));
        List<JsonObject> matches = new ArrayList<>();
        if (!q.isEmpty()) for (JsonObject m : s.products.values()) if (matchesText(r, m, q)) matches.add(m);

        JsonArray productsDoc = new JsonArray();
        for (JsonObject m : matches.subList(0, Math.min(max, matches.size()))) {
            String id = Json.str(m, "id");
            double sale = salePrice(r, m);
            productsDoc.add(Json.obj("_type", "product_suggestion", "product_id", id, "id", id, "product_name", name(r, m), "name", name(r, m),
                    "currency", r.currency(), "price", Json.money(sale), "c_price", Json.money(listPrice(r, m)), "c_sales_price", Json.money(sale),
                    "c_imageURL", imageUrl(id, 1), "link", "/products/" + id, "c_represented_product_id",
                    variantsOf(m).isEmpty() ? id : Json.str(variantsOf(m).get(0), "id")));
        }
        Map<String, Integer> cats = new LinkedHashMap<>();
        Map<String, Integer> brands = new LinkedHashMap<>();
        for (JsonObject m : matches) {
            cats.merge(Json.str(m, "category"), 1, Integer::sum);
            brands.merge(Json.str(m, "brand"), 1, Integer::sum);
        }
        for (JsonObject c : s.categories.values()) {
            if (!q.isEmpty() && Json.str(c, "name").toLowerCase(Locale.ROOT).startsWith(q.toLowerCase(Locale.ROOT))) {
                int n = 0;
                for (JsonObject m : s.products.values()) if (s.withDescendants(Json.str(c, "id")).contains(Json.str(m, "category"))) n++;
                cats.put(Json.str(c, "id"), n);
            }
        }
        JsonArray catDocs = new JsonArray();
        JsonArray catDetail = new JsonArray();
        for (Map.Entry<String, Integer> e : cats.entrySet()) {
            if (catDocs.size() >= max) break;
            String parent = Json.str(s.categories.get(e.getKey()), "parent");
            String parentName = parent == null ? null : categoryName(r, parent);
            catDocs.add(Json.obj("_type", "suggested_category", "id", e.getKey(), "name", categoryName(r, e.getKey()),
                    "link", "/categories/" + e.getKey(), "parent_category_name", parentName));
            catDetail.add(Json.obj("categoryId", e.getKey(), "name", categoryName(r, e.getKey()), "parentName", parentName,
                    "parent_category_name", parentName, "numberOfProducts", String.valueOf(e.getValue())));
        }
        JsonArray phrases = new JsonArray();
        JsonArray popular = new JsonArray();
        List<Map.Entry<String, Integer>> brandList = new ArrayList<>(brands.entrySet());
        brandList.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        for (Map.Entry<String, Integer> e : brandList) {
            phrases.add(Json.obj("_type", "suggested_phrase", "phrase", e.getKey(), "exact_match", e.getKey().equalsIgnoreCase(q)));
            popular.add(Json.obj("value", e.getKey(), "number", e.getValue(), "url", "/search?q=" + java.net.URLEncoder.encode(e.getKey(), java.nio.charset.StandardCharsets.UTF_8)));
        }
        // Suggested terms are the matched products' names, always marked completed and never
        // corrected, while the shop API can also offer spelling corrections of the query.
        JsonArray terms = Json.arr(Json.obj("_type", "suggested_terms", "original_term", q, "terms",
                Json.map(matches.subList(0, Math.min(max, matches.size())), m -> Json.obj("_type", "suggested_term",
                        "value", name(r, m).toLowerCase(Locale.ROOT), "completed", true, "corrected", false,
                        "exact_match", name(r, m).equalsIgnoreCase(q)))));
        // The version is fixed at 23.2 whatever version the request names, while the shop API
        // echoes the version that was called.
        return Json.obj("_v", "23.2", "_type", "suggestion_result", "query", q,
                "product_suggestions", Json.obj("_type", "product_suggestions", "products", productsDoc, "suggested_terms", terms, "suggested_phrases", phrases),
                "category_suggestions", Json.obj("_type", "category_suggestions", "categories", catDocs,
                        "c_redirectCategory", catDocs.size() == 1 && matches.isEmpty() ? catDocs.get(0).getAsJsonObject().get("id").getAsString() : null),
                "brand_suggestions", Json.obj("_type", "brand_suggestions", "brands", Json.arr(new ArrayList<>(brands.keySet()))),
                "content_suggestions", Json.obj("_type", "content_suggestions", "suggested_terms", new JsonArray()),
                "custom_suggestions", Json.obj("_type", "custom_suggestions",
                        "c_categorySearchDetail", Json.obj("available", catDetail.size() > 0, "categories", catDetail),
                        "c_popularSuggestions", Json.obj("available", popular.size() > 0, "phrases", popular)));
    }

    // ---- categories ----

    JsonObject categoryTree(Req r) {
        JsonArray roots = new JsonArray();
        for (String id : s.rootCategories) roots.add(categoryDoc(r, id, 2));
        return Json.obj("categories", roots);
    }

    private JsonObject categoryDoc(Req r, String id, int level) {
        JsonObject c = s.categories.get(id);
        JsonArray children = new JsonArray();
        for (JsonElement child : Json.a(c, "children")) children.add(categoryDoc(r, child.getAsString(), level + 1));
        JsonObject d = Json.obj("name", categoryName(r, id), "app_link", id, "app_link_type", "PLP",
                "app_category_main_banner", s.imageBase + "/content/category-" + id + ".png", "customStyle", null);
        if (level <= 4) d.add("l" + level + "_subCategories", children);
        return d;
    }

    // ---- recommendations (Einstein stand-in) ----

    /** Products to recommend: recently viewed, or the same department as the given products, or best sellers. */
    List<JsonObject> recommend(Req r, String recommender, List<String> given, String user, int limit) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> exclude = new LinkedHashSet<>();
        for (String g : given) {
            JsonObject m = s.master(g);
            if (m != null) exclude.add(Json.str(m, "id"));
        }
        Predicate<JsonObject> fresh = m -> !exclude.contains(Json.str(m, "id")) && out.stream().noneMatch(o -> o == m);
        if (recommender != null && recommender.toLowerCase(Locale.ROOT).contains("recent") && user != null) {
            for (int i = s.activities.size() - 1; i >= 0 && out.size() < limit; i--) {
                JsonObject a = s.activities.get(i);
                if (!user.equals(Json.str(a, "user"))) continue;
                JsonObject m = s.master(Json.str(a, "product"));
                if (m != null && fresh.test(m)) out.add(m);
            }
            return out;
        }
        Map<String, Integer> sold = new HashMap<>();
        for (JsonObject m : s.products.values()) sold.put(Json.str(m, "id"), orderedQuantity(Json.str(m, "id")));
        List<JsonObject> ranked = new ArrayList<>(s.products.values());
        ranked.sort(Comparator.comparingInt((JsonObject m) -> orderable(r, m) ? 0 : 1)
                .thenComparing(Comparator.comparingInt((JsonObject m) -> sold.get(Json.str(m, "id"))).reversed())
                .thenComparingInt(m -> Json.integer(m, "created", 999)));
        if (!exclude.isEmpty()) {
            Set<String> tops = new LinkedHashSet<>();
            for (String id : exclude) tops.add(s.topCategory(Json.str(s.products.get(id), "category")));
            for (JsonObject m : ranked) if (out.size() < limit && tops.contains(s.topCategory(Json.str(m, "category"))) && fresh.test(m)) out.add(m);
        }
        for (JsonObject m : ranked) if (out.size() < limit && fresh.test(m)) out.add(m);
        return out;
    }

    static long nowMillis() {
        return Instant.now().toEpochMilli();
    }
}
