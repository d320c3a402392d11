/*
 * Caches Glide LoadPath objects by the triple of classes they were built for. Entries are keyed
 * with MultiClassKey in an ArrayMap, and writes lock on that map's own monitor.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    public static final LoadPath<?, ?, ?> emptyLoadPath;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

    static {
        // Built once, with Object for every class and a single DecodePath that has no decoders and
        // a UnitTranscoder, so the "no path" case still has a non-null value.
        emptyLoadPath = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }

    // A null load path is stored as the shared empty placeholder.
    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> paths = this.loadPaths;
            MultiClassKey key = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = emptyLoadPath;
            }
            // Null never reaches the map, so a get that returns null means the triple was never
            // put; putting the same triple again replaces the old entry.
            paths.put(key, loadPath);
        }
    }
}
