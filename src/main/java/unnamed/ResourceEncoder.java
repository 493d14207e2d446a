package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

/**
 * 资源编码器，可根据配置获取编码方案。
 * @param <T> 资源中数据的类型
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * 获取编码方案。
     * @param options 配置
     * @return 编码方案
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
