package g7;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for kotlin.collections.EmptyList (emptyList()); Y is the one instance. */
@SuppressWarnings("rawtypes")
public final class u_2<E> extends AbstractList<E> implements RandomAccess, java.io.Serializable {
    public static final u_2 Y = new u_2();

    private u_2() {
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
