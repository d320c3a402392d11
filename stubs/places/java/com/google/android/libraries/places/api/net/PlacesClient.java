/*
 * Stand-in for the Places SDK's PlacesClient. Only what PlaceArrayAdapter calls:
 * findAutocompletePredictions(request). On a background thread it asks the places host,
 * https://places.googleapis.com/autocomplete, for the places whose name holds the query in the request's
 * country; with the setting "mandp.outside.url" (system property, else the environment variable
 * MANDP_OUTSIDE_URL) the host is reached through that base URL, as the app's other outside hosts are
 * (base/places.googleapis.com/autocomplete). The returned Task completes with the places the host sent, or
 * fails with the error.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlacesClient {
    private static final Executor WORKER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "places-client");
        thread.setDaemon(true);
        return thread;
    });

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(WORKER, () -> {
            String base = System.getProperty("mandp.outside.url", System.getenv("MANDP_OUTSIDE_URL"));
            String url = (base == null ? "https://" : base) + "places.googleapis.com/autocomplete?input="
                    + URLEncoder.encode(request.query, StandardCharsets.UTF_8)
                    + "&country=" + URLEncoder.encode(request.country == null ? "" : request.country, StandardCharsets.UTF_8)
                    + "&sessiontoken=" + request.sessionToken + "&key=" + URLEncoder.encode(String.valueOf(apiKey), StandardCharsets.UTF_8);
            JSONArray found;
            try (InputStream in = new URL(url).openStream()) {
                found = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("predictions");
            }
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject place = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(place.getString("place_id"), place.getString("full_text"),
                        place.getString("primary_text"), request.query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }
}
