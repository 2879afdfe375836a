package e7;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stands for kotlin.collections.EmptyMap (emptyMap()); Y is the one instance. */
@SuppressWarnings("rawtypes")
public final class y_2<K, V> extends AbstractMap<K, V> implements java.io.Serializable {
    public static final y_2 Y = new y_2();

    private y_2() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
