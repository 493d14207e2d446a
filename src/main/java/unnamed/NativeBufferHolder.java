/*
 * Holds one reusable direct byte buffer that belongs to a pool. prepareBuffer stamps the time and
 * readies the buffer for a given size, and release hands the holder back to its pool.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NativeBufferHolder extends PoolItem {

    //存储数据的缓存
    public ByteBuffer buffer;
    //所属的缓存池
    public final BufferPool<?, NativeBufferHolder, ?> pool;

    public NativeBufferHolder(BufferPool<?, NativeBufferHolder, ?> pool) {
        this.pool = pool;
    }


    public ByteBuffer prepareBuffer(long t, int size) {
        this.time = t;

        // The buffer is reallocated only when it is absent or too small, so its capacity can
        // exceed the requested size.
        if (buffer == null || buffer.capacity() < size)
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());

        buffer.position(0);
        buffer.limit(size);

        return buffer;
    }


    @Override
    public void clear() {
        super.clear();
        if (buffer != null) buffer.clear();
    }

    @Override
    public void release() {
        pool.recycle(this);
    }
}
