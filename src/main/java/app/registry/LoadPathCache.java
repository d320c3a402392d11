package app.registry;

import a7.i_2;

import g6.k_2;
import g6.u_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    public static final u_2<?, ?, ?> emptyLoadPath;
    public final androidx.collection.a_2<i_2, u_2<?, ?, ?>> loadPaths = new androidx.collection.a_2<>();
    public final AtomicReference<i_2> pendingKey = new AtomicReference<>();

    static {
        emptyLoadPath = new u_2(Object.class, Object.class, Object.class, Collections.singletonList(new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new a8.b_2(), null)), null);
    }

    // A null load path is stored as the shared empty placeholder.
    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, u_2<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            androidx.collection.a_2<i_2, u_2<?, ?, ?>> paths = this.loadPaths;
            i_2 key = new i_2(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = emptyLoadPath;
            }
            paths.put(key, loadPath);
        }
    }
}
