/*
 * Adapts a Glide Encoder, together with the data and options it needs, into a DiskCache.Writer, so
 * that the disk cache can have the data encoded into the file it supplies.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import androidx.annotation.NonNull;

import java.io.File;

public class DataCacheWriter<DataType> implements DiskCache.Writer {
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    @Override
    public boolean write(@NonNull File file) {
        // The encoder's boolean is returned unchanged as the write result.
        return this.encoder.encode(this.data, file, this.options);
    }

    public DataCacheWriter(Encoder<DataType>
                            encoder,
                    DataType data,
                    Options options) {
        super();
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
