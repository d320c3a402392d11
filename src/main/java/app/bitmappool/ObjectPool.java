/*
 * Declares an object pool fetched by class and size, with trimming.
 */
package app.bitmappool;

public interface ObjectPool {
    void clearMemory();

    Object get(Class type, int size);

    <T> void put(T value);

    Object removeLast();

    void trimMemory(int level);
}
