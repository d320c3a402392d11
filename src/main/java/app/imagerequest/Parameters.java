/*
 * Map from string keys to Entry values attached to an image request; equality, hashing and
 * printing all go through that map. Iteration turns the map into a list of Kotlin Pairs in the
 * map's own order. EMPTY and the no-argument constructor both wrap Kotlin's empty map. Entry holds
 * no data, so every Entry equals every other.
 */
package app.imagerequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Parameters implements Iterable<Pair<? extends String, ? extends Parameters.Entry>>, KMappedMarker {

    public static final Parameters EMPTY = new Parameters();

    public final Map<String, Entry> map;


    public final Map<String, String> getStringMap() {
        Map<String, Entry> map = this.map;
        Map<String, String> result;
        // An empty map returns Kotlin's shared empty map rather than allocating a new one.
        if (map.isEmpty()) {
            result = MapsKt.emptyMap();
        } else {
            // Entries carry no cache key, so none is copied over.
            result = new LinkedHashMap<>();
        }

        return result;
    }

    @Override
    public final Iterator<Pair<? extends String, ? extends Entry>> iterator() {
        Map<String, Entry> map = this.map;
        // The pairs are copied into a new list first, so the returned iterator reads a snapshot:
        // later map changes don't show, and remove() on it leaves the map untouched.
        ArrayList<Pair<? extends String, ? extends Entry>> pairs = new ArrayList<>(map.size());

        for (Map.Entry<String, Entry> entry : map.entrySet()) {
            String key = entry.getKey();
            Entry value = entry.getValue();
            pairs.add(new Pair<>(key, value));
        }

        return pairs.iterator();
    }

    public Parameters() {
        this(MapsKt.emptyMap());
    }

    /**
     * The map is kept by reference, not copied, so the caller's later changes to it show through
     * this object.
     */
    public Parameters(Map<String, Entry> map) {
        super();
        this.map = map;
    }

    @Override
    public String toString() {
        return "Parameters(map=" + this.map + ")";
    }

    @Override
    public int hashCode() {
        // Because every Entry hashes to 0, the hash is the sum of the key hashes; for example,
        // keys "a" (97) and "b" (98) give 195.
        return this.map.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Parameters) {
                Parameters parameters = (Parameters) other;
                // Since all entries are equal, two Parameters are equal exactly when their maps
                // hold the same set of keys.
                if (Intrinsics.areEqual(this.map, parameters.map)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public static final class Entry {
        @Override
        public final boolean equals(Object other) {
            // An entry holds neither a value nor a cache key, so all entries are equal.
            return this == other || other instanceof Entry;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "Entry(value=null, cacheKey=null)";
        }
    }
}
