package g7;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stands for kotlin.collections.EmptyMap (emptyMap()); Y is the one instance. */
@SuppressWarnings("rawtypes")
public final class v_2<K, V> extends AbstractMap<K, V> implements java.io.Serializable {
    public static final v_2 Y = new v_2();

    private v_2() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
