package e7;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stands for kotlin.collections.EmptyMap (emptyMap()); Y is the one instance. */
public final class y_2 extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final y_2 Y = new y_2();

    private y_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
