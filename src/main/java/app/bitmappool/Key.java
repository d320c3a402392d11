package app.bitmappool;

/**
 * Key type of GroupedLinkedMap: offer() hands a key no longer kept back to its pool. Stands for
 * Glide's Poolable, which is package-private in Glide.
 */
public interface Key {
    void offer();
}
