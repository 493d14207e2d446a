package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_ENTRY =
            new LoadPath(
                    Object.class, Object.class, Object.class, Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)));

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();

    public boolean isEmptyEntry(@Nullable LoadPath<?, ?, ?> loadPath) {
        return EMPTY_ENTRY.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            MultiClassKey loadPathKey = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_ENTRY;
            }
            this.cache.put(loadPathKey, loadPath);
        }
    }

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    // Takes the pooled key if one is free, so lookups do not allocate a new key each time.
    public final MultiClassKey obtainKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        MultiClassKey andSet = reusableKey.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        MultiClassKey obtainKey = obtainKey(cls, cls2, cls3);
        LoadPath loadPath;
        synchronized (this.cache) {
            loadPath = this.cache.get(obtainKey);
        }
        this.reusableKey.set(obtainKey);
        return loadPath;
    }
}
