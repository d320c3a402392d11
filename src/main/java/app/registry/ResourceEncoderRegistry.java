/*
 * Holds resource encoders, each with the resource class it accepts, in registration order, and
 * looks one up by class.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    // Returns the first encoder whose resource class accepts the given class, or null.
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        // The first assignable match wins, so an earlier broad entry shadows later narrow ones:
        // with Object registered before Bitmap, asking for Bitmap returns the Object entry's
        // encoder.
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry entry = (ResourceEncoderEntry) entries.get(i);
            if (entry.resourceClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public static final class ResourceEncoderEntry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> resourceClass;

        public ResourceEncoderEntry(Class<T> cls, ResourceEncoder<T> encoder) {
            this.resourceClass = cls;
            this.encoder = encoder;
        }
    }
}
