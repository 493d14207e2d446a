package unnamed;

import com.bumptech.glide.util.MultiClassKey;

/** The cache key of LoadPathCache: Glide's key of three classes. */
public final class LoadPathKey extends MultiClassKey {
    public LoadPathKey() {
    }

    public LoadPathKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
