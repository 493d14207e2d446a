/*
 * Caches Glide LoadPath objects keyed by their data, resource and transcode classes, locking on
 * the map for every access. put stores a null path as the shared EMPTY_ENTRY, so a cached "no
 * path" result stays distinct from a key never seen. As a result, get returns null for unknown
 * keys and EMPTY_ENTRY for keys known to have no path, which isEmptyEntry detects. Lookups borrow
 * one pooled key object to avoid allocating a key per call.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    /**
     * Marks a triple known to have no load path. It is a real non-null LoadPath made from Object
     * classes and one DecodePath with an empty decoder list.
     */
    public static final LoadPath<?, ?, ?> EMPTY_ENTRY =
            new LoadPath(
                    Object.class, Object.class, Object.class, Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)));

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();

    public boolean isEmptyEntry(@Nullable LoadPath<?, ?, ?> loadPath) {
        // The check goes through EMPTY_ENTRY's equals, so a null argument gives false.
        return EMPTY_ENTRY.equals(loadPath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            // put builds a fresh key here instead of using the pooled one, because obtainKey later
            // mutates the pooled key and a stored key must not change.
            MultiClassKey loadPathKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = EMPTY_ENTRY;
            }
            this.cache.put(loadPathKey, loadPath);
        }
    }

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    // Takes the pooled key if one is free, so lookups do not allocate a new key each time.
    public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) takes the pooled key atomically, so two threads never mutate the same
        // instance. A thread that finds the pool empty builds a new key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath loadPath;
        // The map itself is the lock, shared with put, because ArrayMap is not thread-safe.
        synchronized (this.cache) {
            loadPath = this.cache.get(key);
        }
        // The key goes back to the pool only after the lookup. If another thread returned a key in
        // the meantime, that key is overwritten and dropped.
        this.reusableKey.set(key);
        return loadPath;
    }
}
