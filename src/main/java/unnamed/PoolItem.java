/*
 * Pooled item with a time stamp; clear zeros it, subclasses release.
 */
package unnamed;

public abstract class PoolItem {
    public long time;

    public void clear() {
        time = 0L;
    }

    public abstract void release();
}
