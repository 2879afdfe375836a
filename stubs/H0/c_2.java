// Stands for the immutable-collections PersistentHashMap (kotlinx.collections.immutable, kept internal in
// the Compose runtime): a read-only map, Z its size, b0 the empty one. This stand-in keeps the entries in
// an unmodifiable copy.
package H0;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class c_2<K, V> extends AbstractMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final c_2 b0 = new c_2<>(Collections.emptyMap());

    public final int Z;
    private final Map<K, V> entries;

    public c_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        this.Z = this.entries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
