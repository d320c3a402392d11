/*
 * Groups ResourceDecoder factories into named buckets. keys records bucket names in first-use
 * order, and factoriesByKey maps each name to its list of FactoryEntry objects. Both methods
 * synchronize on the instance.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap factoriesByKey = new HashMap();

    // Collects the distinct data classes reachable from the given model class that fit the wanted type.
    public final synchronized ArrayList findDataClasses(Class cls, Class cls2) {
        ArrayList list = new ArrayList();
        // Walks buckets in key order, then the entries in each bucket, so results keep that order.
        // For example, with cls String and cls2 Object, an entry with modelClass Object and
        // dataClass InputStream adds InputStream, while one with modelClass Integer is skipped.
        for (String key : (ArrayList<String>) keys) {
            List bucket = (List) factoriesByKey.get(key);
            if (bucket == null) {
                continue;
            }
            for (FactoryEntry entry : (List<FactoryEntry>) bucket) {
                if (entry.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.dataClass) && !list.contains(entry.dataClass)) {
                    list.add(entry.dataClass);
                }
            }
        }
        return list;
    }

    /**
     * Returns the live list stored in the map, so anything the caller adds lands in the registry.
     */
    public final synchronized List<FactoryEntry<?, ?>> getOrCreateBucket(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List) factoriesByKey.get(key);
        if (list == null) {
            list = new ArrayList();
            factoriesByKey.put(key, list);
        }
        return list;
    }

    public static final class FactoryEntry<T, R> {
        public final Class<R> dataClass;
        public final ResourceDecoder<T, R> factory;
        public final Class<T> modelClass;

        public FactoryEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> factory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = factory;
        }
    }
}
