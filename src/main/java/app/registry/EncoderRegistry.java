package app.registry;

import e6.d_2;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final d_2<T> encoder;

        public EncoderEntry(Class<T> cls, d_2<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
