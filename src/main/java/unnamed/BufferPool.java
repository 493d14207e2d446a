/*
 * A pool contract with one operation, recycle, which takes an item of type T back.
 */
package unnamed;

public interface BufferPool<K, T, V> {
    void recycle(T item);
}
