package unnamed;

import java.util.Map;

/** A map with an implicit default (Kotlin's MapWithDefault). */
public interface MapBase<K, V> extends Map<K, V> {
    Map<K, V> getDelegate();

    V getWithDefault(K key);
}
