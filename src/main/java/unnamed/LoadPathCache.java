package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_ENTRY =
            new LoadPath(
                    Object.class, Object.class, Object.class, Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultDecoder(), null)));

    public final ArrayMap<LoadPathKey, LoadPath<?, ?, ?>> cache = new ArrayMap();

    public boolean isEmptyEntry(@Nullable LoadPath<?, ?, ?> loadPath) {
        return EMPTY_ENTRY.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            LoadPathKey loadPathKey = new LoadPathKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_ENTRY;
            }
            arrayMap.put(loadPathKey, loadPath);
        }
    }

    public final AtomicReference<LoadPathKey> reusableKey = new AtomicReference<>();

    // Takes the pooled key if one is free, so lookups do not allocate a new key each time.
    public final LoadPathKey obtainKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        LoadPathKey andSet = reusableKey.getAndSet((LoadPathKey) null);
        if (andSet == null) {
            andSet = new LoadPathKey();
        }
        andSet.set(cls, cls2, cls3);
        return andSet;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPathKey obtainKey = obtainKey(cls, cls2, cls3);
        LoadPath r1;
        synchronized (this.cache) {
            r1 = this.cache.get(obtainKey);
        }
        this.reusableKey.set(obtainKey);
        return r1;
    }
}
