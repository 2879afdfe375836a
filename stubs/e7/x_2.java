package e7;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for kotlin.collections.EmptyList (emptyList()); Y is the one instance. */
@SuppressWarnings("rawtypes")
public final class x_2<E> extends AbstractList<E> implements RandomAccess, java.io.Serializable {
    /**
     * Unlike Kotlin's EmptyList, this has no readResolve, so deserializing makes a second
     * instance.
     */
    public static final x_2 Y = new x_2();

    private x_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
