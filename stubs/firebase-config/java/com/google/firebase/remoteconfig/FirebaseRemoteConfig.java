/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config, not
 * served by the registry). Only the members the app calls. It never calls out: the "server" holds no
 * values, so a fetch completes successfully with nothing new and getString/getBoolean answer the
 * defaults set with setDefaultsAsync (else "" and false, as the real SDK does for unknown keys).
 * A test can play the console: setRemoteValuesForTest sets what the server holds and tells the
 * config-update listeners which keys changed, as the real-time listener does.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> remote = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** For tests only: the values the Remote Config server holds from now on (a console change). */
    public static void setRemoteValuesForTest(Map<String, String> values) {
        List<ConfigUpdateListener> toTell;
        Set<String> changed = new HashSet<>();
        synchronized (INSTANCE) {
            INSTANCE.remote.clear();
            INSTANCE.remote.putAll(values);
            INSTANCE.fetched = new HashMap<>(values);
            Set<String> keys = new HashSet<>(values.keySet());
            keys.addAll(INSTANCE.activated.keySet());
            for (String key : keys) {
                if (!Objects.equals(values.get(key), INSTANCE.activated.get(key))) changed.add(key);
            }
            toTell = new ArrayList<>(INSTANCE.listeners);
        }
        if (changed.isEmpty()) return;
        for (ConfigUpdateListener listener : toTell) listener.onUpdate(new ConfigUpdate(changed));
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches what the server holds and activates it; true when that changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            fetched = new HashMap<>(remote);
        }
        return activate();
    }

    /** Makes the last fetched values active; true when they differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched.equals(activated)) return Tasks.forResult(false);
        activated = new HashMap<>(fetched);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        return value != null ? value : "";
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        if (value == null) return false;
        switch (value.toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }
}
