package unnamed;

public abstract class PoolItem {
    public long time;

    public void clear2() {
        time = 0L;
    }

    public abstract void release();
}
