package e7;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stands for kotlin.collections.EmptySet (emptySet()); Y is the one instance. */
@SuppressWarnings("rawtypes")
public final class z_2<E> extends AbstractSet<E> implements java.io.Serializable {
    public static final z_2 Y = new z_2();

    private z_2() {
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
