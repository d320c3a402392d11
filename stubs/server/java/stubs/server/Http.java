// Stand-in for the commerce server, for local runs and tests: the request, reply and error types
// that the handlers share.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {
    private Http() {}

    /** One request: decoded path segments, query, headers, body and the site it is made for. */
    static final class Req {
        final String method;
        final List<String> path = new ArrayList<>();
        /** Query parameters in order; a bare key ("?orders") has the value "". */
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;
        JsonObject site;
        String lang = "en";

        Req(String method, String rawPath, String rawQuery, Map<String, String> headers, String body) {
            this.method = method.toUpperCase(Locale.ROOT);
            for (String seg : rawPath.split("/")) if (!seg.isEmpty()) path.add(decode(seg));
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.putIfAbsent(k, v);
                }
            }
            headers.forEach((k, v) -> this.headers.put(k.toLowerCase(Locale.ROOT), v));
            this.body = body == null ? "" : body;
        }

        private static String decode(String s) {
            try {
                // URLDecoder alone turns a plus into a space, so the plus is escaped first and
                // stays literal: "a+b" decodes to "a+b", not "a b".
                return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // URLDecoder throws IllegalArgumentException on a malformed escape such as "%zz";
                // the raw text is kept instead.
                return s;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String q(String key) {
            return query.get(key);
        }

        boolean flag(String key) {
            String v = query.get(key);
            return v != null && !"false".equalsIgnoreCase(v);
        }

        int qInt(String key, int dflt) {
            try {
                return Integer.parseInt(query.getOrDefault(key, "").trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        JsonObject json() {
            try {
                return Json.parseObject(body);
            } catch (RuntimeException e) {
                // Gson's parse failures are RuntimeExceptions, so a malformed body becomes a 400
                // fault here instead of escaping the handler.
                throw new ApiError(400, "MalformedDocumentException", "The request body is not valid JSON.");
            }
        }

        com.google.gson.JsonArray jsonArray() {
            try {
                return Json.parseArray(body);
            } catch (RuntimeException e) {
                throw new ApiError(400, "MalformedDocumentException", "The request body is not valid JSON.");
            }
        }

        /** Matches the path from index `from` against a pattern such as "customers/{}/addresses/{}". */
        String[] match(int from, String pattern) {
            String[] parts = pattern.isEmpty() ? new String[0] : pattern.split("/");
            if (path.size() - from != parts.length) return null;
            List<String> captured = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                String seg = path.get(from + i);
                if (parts[i].equals("{}")) captured.add(seg);
                else if (parts[i].equals("*")) continue;
                else if (!parts[i].equals(seg)) return null;
            }
            return captured.toArray(new String[0]);
        }

        boolean is(String m) {
            return method.equals(m);
        }

        String siteId() {
            return Json.str(site, "id", "AE");
        }

        String currency() {
            return Json.str(site, "currency", "AED");
        }

        double rate() {
            return Json.num(site, "rate", 1.0);
        }

        boolean arabic() {
            return "ar".equals(lang);
        }
    }

    /** One reply: status, headers, body. */
    static final class Reply {
        final int status;
        final Map<String, List<String>> headers = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(JsonElement e) {
            return json(200, e);
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        }

        static Reply empty() {
            return new Reply(204, new byte[0], null);
        }

        Reply header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    /** A refusal in the shop API's fault format: {"_v":..,"fault":{"arguments":{..},"type":..,"message":..}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;
        final JsonObject arguments = new JsonObject();

        ApiError(int status, String type, String message) {
            this(status, type, message, message);
        }

        ApiError(int status, String type, String message, String statusMessage) {
            super(message);
            this.status = status;
            this.type = type;
            arguments.addProperty("statusCode", type);
            arguments.addProperty("statusMessage", statusMessage);
        }

        ApiError arg(String key, Object value) {
            Json.put(arguments, key, value);
            return this;
        }

        JsonObject fault() {
            return Json.obj("arguments", arguments, "type", type, "message", getMessage());
        }

        Reply reply() {
            return Reply.json(status, Json.obj("_v", "23.2", "fault", fault()));
        }
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "NotFoundException", "No " + what + " could be found.");
    }
}
