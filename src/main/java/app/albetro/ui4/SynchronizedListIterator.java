package app.albetro.ui4;

import java.util.List;
import java.util.ListIterator;

/**
 * A list iterator over a wrapped list that validates itself before every call and notifies the
 * list when the first element is added to it.
 *
 * @param <E> the element type of this iterator.
 */
public final class SynchronizedListIterator<E> extends AiSettingsState<E> implements ListIterator<E> {
    /**
     * Kept with its list type so add can query emptiness and send the non-empty notice.
     */
    public final ChatApi<E> parentList;

    public SynchronizedListIterator(ChatApi<E> collection) {
        super(collection);
        this.parentList = collection;
    }

    /**
     * The iterator starts at index; an index outside 0..size makes the delegate's listIterator
     * throw.
     */
    public SynchronizedListIterator(ChatApi<E> collection, int index) {
        super(collection, ((List<E>) collection.delegate).listIterator(index));
        this.parentList = collection;
    }

    @Override
    public final void add(E object) {
        ChatApi<E> collection = parentList;
        // Emptiness must be read before the add, because afterwards the list is never empty; the
        // notice fires only on the empty-to-non-empty change.
        boolean wasEmpty = collection.isEmpty();
        ensureOpen();
        ((ListIterator<E>) delegate).add(object);
        if (wasEmpty) collection.notifyNonEmpty();
    }

    @Override
    public final boolean hasPrevious() {
        ensureOpen();
        return ((ListIterator<E>) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        ensureOpen();
        return ((ListIterator<E>) delegate).nextIndex();
    }

    @Override
    public final E previous() {
        ensureOpen();
        return ((ListIterator<E>) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        ensureOpen();
        return ((ListIterator<E>) delegate).previousIndex();
    }

    @Override
    public final void set(E object) {
        ensureOpen();
        ((ListIterator<E>) delegate).set(object);
    }
}
