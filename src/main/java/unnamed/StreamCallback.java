package unnamed;

import java.io.IOException;
import java.util.List;

public interface StreamCallback {
    boolean onError(Request request, boolean waiting, Exception exception);

    int writeChunks(long sequenceId, List<? extends Chunk> chunks);

    long readChunk(long sequenceId, DataBuffer data);

    void onProgress(Chunk chunk, long position, long length, ResettableState state);

    void close(Request request);

    void flush() throws IOException;
}
