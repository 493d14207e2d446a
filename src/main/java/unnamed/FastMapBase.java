package unnamed;

import androidx.annotation.Nullable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

@Versioned(version = "1.1")
public abstract class FastMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapView {

	public abstract Set entrySetImpl();

	@Override
	public final Set<Entry<K, V>> entrySet() {
		return entrySetImpl();
	}

	public Set<Object> rawKeySet() {
		return (Set<Object>) super.keySet();
	}

	@Override
	public final Set<K> keySet() {
		return (Set<K>) rawKeySet();
	}

	@Override
	@Nullable
	abstract public V put(K key, V value);

	public Collection<Object> rawValues() {
		return (Collection<Object>) super.values();
	}

	public int rawSize() {
		return super.size();
	}

	@Override
	public final int size() {
		return rawSize();
	}

	@Override
	public final Collection<V> values() {
		return (Collection<V>) rawValues();
	}
}
