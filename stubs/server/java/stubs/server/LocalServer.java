// Stand-in for the commerce server, for local runs and tests: one HTTP server on 127.0.0.1 (free
// port) that answers the shop API, Kreature, storefront-pipeline and outside-host paths the app
// calls, from an in-memory store seeded from stubs/server/seed.json.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.server.Http.ApiError;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;

/**
 * Start with {@link #start()}; the app's Retrofit clients use {@link #baseUrl()} for both the shop
 * API and Kreature. Outside hosts are reached as baseUrl + "&lt;host&gt;/&lt;path&gt;".
 */
public final class LocalServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Catalog catalog;
    private final Commerce commerce;
    private final Ocapi ocapi;
    private final Kreature kreature;
    private final boolean log = Boolean.getBoolean("stubs.log");

    private LocalServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.catalog = new Catalog(store);
        this.commerce = new Commerce(store, catalog);
        this.ocapi = new Ocapi(store, catalog, commerce);
        this.kreature = new Kreature(store, catalog, commerce, ocapi);
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts answering. */
    public static LocalServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stubs-server");
                t.setDaemon(true);
                return t;
            });
            LocalServer server = new LocalServer(http, pool, new Store(seedPath()));
            server.store.baseUrl = server.baseUrl();
            server.store.imageBase = server.baseUrl() + "images";
            server.seedCustomers();
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("The local server could not start: " + e.getMessage(), e);
        }
    }

    /** The seed file: system property stubs.seed, else stubs/server/seed.json under the working directory. */
    static Path seedPath() {
        String prop = System.getProperty("stubs.seed");
        Path p = prop != null && !prop.isBlank() ? Paths.get(prop) : Paths.get("stubs", "server", "seed.json");
        if (!Files.isRegularFile(p)) throw new IllegalStateException("Seed file not found: " + p.toAbsolutePath());
        return p;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServer server = start();
        System.out.println("LocalServer " + server.baseUrl());
        System.out.flush();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) headers.put(k, String.join("; ", v));
            });
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), headers,
                    new String(body, StandardCharsets.UTF_8));
            synchronized (store) {
                store.bindSite(r);
                reply = route(r);
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = new ApiError(500, "InternalServerError", "The stand-in failed: " + e, "Something went wrong.").reply();
        }
        if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        try {
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().put(k, v));
            if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean noBody = reply.status == 204 || reply.body.length == 0;
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            ex.close();
        }
    }

    private Reply route(Req r) {
        List<String> p = r.path;
        if (p.isEmpty()) {
            return Reply.json(Json.obj("name", "stubs.server", "baseUrl", baseUrl(), "products", store.products.size(),
                    "customers", store.customers.size(), "orders", store.orders.size()));
        }
        String first = p.get(0);
        if (first.equals("s") && p.size() > 4 && p.get(2).equals("dw") && p.get(3).equals("shop")) return ocapi.handle(r, 5);
        if (first.equals("api") && p.size() > 1 && p.get(1).equals("v1")) return kreature.handle(r, 2);
        if (first.equals("on") && p.size() > 2 && p.get(1).equals("demandware.store")) return kreature.pipeline(r);
        if (first.equals("api.cquotient.com")) return kreature.einstein(r);
        if (first.equals("display.powerreviews.com")) return kreature.reviews(r);
        if (first.equals("booking.store-ae.example")) return kreature.booking(r);
        if (first.equals("places.googleapis.com") && r.is("GET")) return kreature.places(r);
        if (first.equals("images") && r.is("GET")) return image(r);
        if (first.equals("s") && p.size() > 2 && r.is("GET")) return page(r);
        throw new ApiError(404, "ResourcePathNotFoundException", "Unknown path /" + String.join("/", p) + ".", "This page is not available.");
    }

    /** Storefront pages the app opens in a web view (s/MnP_XX/<lang>/<page>): a plain page naming what was asked. */
    private Reply page(Req r) {
        String page = String.join("/", r.path.subList(Math.min(3, r.path.size()), r.path.size())).replaceAll("\\.html$", "");
        String title = page.isEmpty() ? "Home" : page.replace('-', ' ').replace('/', ' ');
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Storefront page of site MnP_" + r.siteId() + ", language " + r.path.get(2) + ", served by the local stand-in.</p></body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** images/product/<sku or id>/<n>.png in the product's colour; images/content/<name>.png in a colour made from the name. */
    private Reply image(Req r) {
        List<String> p = r.path;
        String file = p.get(p.size() - 1);
        if (!file.endsWith(".png")) throw new ApiError(404, "NotFound", "Only PNG placeholders are served.", "Image not found.");
        boolean product = p.size() >= 3 && p.get(1).equals("product");
        String colour = product ? catalog.imageColour(p.get(2)) : Media.colourFor(String.join("/", p));
        byte[] png = product ? Media.png(colour, 240, 300) : Media.png(colour, 480, 240);
        return new Reply(200, png, "image/png").header("Cache-Control", "max-age=3600");
    }

    // ---- seed customers (registered test customers with their addresses, cards, credit, orders, appointments) ----

    private void seedCustomers() {
        Req ae = new Req("GET", "/s/MnP_AE", null, Map.of(), "");
        store.bindSite(ae);
        for (JsonObject spec : Json.objects(store.seed, "customers")) {
            JsonObject fields = new JsonObject();
            for (String k : new String[] {"email", "salutation", "first_name", "last_name", "phone_home"}) Json.put(fields, k, Json.str(spec, k));
            fields.addProperty("login", Json.str(spec, "email"));
            JsonObject c = store.registerCustomer(fields, Json.str(spec, "password"));
            String now = Store.now();
            for (JsonObject a : Json.objects(spec, "addresses")) {
                JsonObject addr = a.deepCopy();
                Json.put(addr, "full_name", Json.str(a, "first_name", "") + " " + Json.str(a, "last_name", ""));
                addr.addProperty("creation_date", now);
                addr.addProperty("last_modified", now);
                addr.addProperty("preferred", Json.isTrue(a, "preferred"));
                Json.attached(c, "_addresses").add(addr);
            }
            for (JsonObject card : Json.objects(spec, "cards")) commerce.saveCard(c, Commerce.card(card));
            double credit = Json.num(spec, "storeCredit", 0);
            if (credit > 0) {
                Instant issued = Instant.now().minus(30, ChronoUnit.DAYS);
                Json.attached(c, "_credits").add(Json.obj("ID", store.randomId(12), "amount", credit, "balance", credit,
                        "creationDate", Commerce.DMY.format(issued), "expiryDate", Commerce.DMY.format(issued.plus(365, ChronoUnit.DAYS)),
                        "currency", "AED", "customerNo", Json.str(c, "customer_no"), "status", 1, "statusInString", "Active",
                        "type", "Goodwill credit", "activityBalance", Json.money(credit)));
            }
            for (JsonObject o : Json.objects(spec, "orders")) seedOrder(ae, c, o);
            kreature.seedAppointments(c, Json.objects(spec, "appointments"));
        }
    }

    private void seedOrder(Req ae, JsonObject c, JsonObject spec) {
        JsonObject basket = commerce.createBasket(ae, c);
        String id = Json.str(basket, "basket_id");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        for (JsonObject it : Json.objects(spec, "items")) lines.add(Json.obj("product_id", Json.str(it, "product"), "quantity", Json.integer(it, "quantity", 1)));
        com.google.gson.JsonArray items = store.baskets.get(id).getAsJsonArray("_items");
        for (JsonObject line : Json.objects(lines)) {
            items.add(Json.obj("item_id", store.randomId(26), "product_id", Json.str(line, "product_id"), "quantity", Json.integer(line, "quantity", 1),
                    "inventory_id", "inventory_AE", "gift", false));
        }
        JsonObject address = null;
        for (JsonObject a : Json.objects(c, "_addresses")) if (Json.str(a, "address_id").equals(Json.str(spec, "address"))) address = a;
        if (address != null) commerce.patchShipment(ae, c, id, "me", Json.obj("shipping_address", address));
        JsonObject card = Json.objects(c, "_cards").isEmpty() ? null : Json.objects(c, "_cards").get(0);
        if (card != null) commerce.addPayment(ae, c, id, Json.obj("payment_method_id", "CREDIT_CARD", "customer_payment_instrument_id", Json.str(card, "payment_instrument_id")));
        else commerce.addPayment(ae, c, id, Json.obj("payment_method_id", "COD"));
        JsonObject o = commerce.createOrder(ae, c, id, true);
        Instant created = Instant.now().minus(Json.integer(spec, "daysAgo", 10), ChronoUnit.DAYS);
        o.addProperty("_created", created.toEpochMilli());
        int code = Json.integer(spec, "status", 50);
        o.addProperty("_statusCode", code);
        o.addProperty("status", code == 50 ? "completed" : code == 5 ? "cancelled" : "new");
        o.addProperty("confirmation_status", "confirmed");
        o.addProperty("payment_status", "paid");
        o.addProperty("export_status", "exported");
        o.addProperty("shipping_status", code == 50 ? "shipped" : "not_shipped");
        for (JsonObject pi : Json.objects(o, "_payments")) {
            pi.add("authorization_status", Json.obj("_type", "payment_authorization_status", "status", 1, "code", "OK", "message", "Authorised"));
        }
    }
}
