/*
 * Wraps a Map and forwards each Map operation it overrides to that map, so reads, writes and views
 * all reflect the wrapped map directly. Only getWithDefault adds behavior: for a key the map
 * lacks, it calls the stored factory instead of returning null. The size, values, keys and entries
 * views all come from getter methods that read the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the other [Map] and uses [default] function to produce values for the keys
 * that are not present in the map.
 *
 * @param K the type of map keys.
 * @param V the type of map values.
 *
 */
public final class DefaultValueMap<K, V> implements MapBase<K, V> {
    /**
     * This is the wrapped map, and every read and write lands here. Because the field is public,
     * changes made through either reference are visible through both.
     */
    @NotNull
    public final Map<K, V> delegate;

    /**
     * Only getWithDefault calls this, to produce a value for a missing key. The result is returned
     * but never stored in the map.
     */
    @NotNull
    public final Function1<K, V> defaultValueFactory;

    
    @Override
    public void clear() {
        getDelegate().clear();
    }

    
    @Override
    public boolean containsKey(Object key) {
        return getDelegate().containsKey(key);
    }

    
    @Override
    public boolean containsValue(Object value) {
        return getDelegate().containsValue(value);
    }

    
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    
    /**
     * Equality is checked by the delegate, so a plain map holding the same entries compares equal
     * to this wrapper.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return getDelegate().equals(obj);
    }

    /**
     * Returns null for a missing key; the default factory is never consulted here.
     */
    @Override
    @Nullable
    public V get(Object key) {
        return getDelegate().get(key);
    }

    @Override
    public int hashCode() {
        return getDelegate().hashCode();
    }

    
    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override
    public boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    /**
     * Both arguments must be non-null, or the Kotlin checks throw a NullPointerException naming
     * them "map" and "default". The factory is then stored through an unchecked cast to
     * Function1<K, V>.
     */
    public DefaultValueMap(@NotNull Map<K, V> delegate, @NotNull Function1<? super K, ? extends V> defaultValueFactory) {
        Intrinsics.checkNotNullParameter(delegate, "map");
        Intrinsics.checkNotNullParameter(defaultValueFactory, "default");
        this.delegate = delegate;
        this.defaultValueFactory = (Function1<K, V>)defaultValueFactory;
    }

    @NotNull
    public Set<K> getKeys() {
        return getDelegate().keySet();
    }

    @Override
    public V getWithDefault(K key) {
        Map<K, V> map = getDelegate();
        V value = map.get(key);
        // A null value alone does not mean the key is absent. With {a=null}, the key a returns
        // null because containsKey finds it, while a key b that is not in the map returns
        // factory(b). A present non-null value needs only the single get lookup.
        return value == null && !map.containsKey(key) ? defaultValueFactory.invoke(key) : value;
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getDelegate().entrySet();
    }

    @NotNull
    public Collection<V> getValues() {
        return getDelegate().values();
    }

    /**
     * Every forwarding method reads the map through this accessor rather than the field.
     */
    @Override
    @NotNull
    public Map<K, V> getDelegate() {
        return this.delegate;
    }

    public int getSize() {
        return getDelegate().size();
    }

    @Override
    @Nullable
    public V put(K key, V value) {
        return getDelegate().put(key, value);
    }

    /**
     * from must be non-null. Its entries are copied into the delegate, replacing the values of
     * keys already present.
     */
    @Override
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        getDelegate().putAll(from);
    }

    @Override
    @Nullable
    public V remove(Object key) {
        return getDelegate().remove(key);
    }

    /**
     * Returns getSize(); in the same way, values, keySet and entrySet route through getValues,
     * getKeys and getEntries.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NotNull
    public String toString() {
        return getDelegate().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }
}
