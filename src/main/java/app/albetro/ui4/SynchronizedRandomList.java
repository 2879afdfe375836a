package app.albetro.ui4;

import java.util.List;
import java.util.RandomAccess;

/**
 * A wrapped list whose delegate supports fast random access.
 *
 * @param <T> the element type of this list.
 */
public final class SynchronizedRandomList<T> extends ChatApi<T> implements RandomAccess {

    /**
     * Behaviour comes entirely from ChatApi; this class only adds the RandomAccess marker.
     */
    public SynchronizedRandomList(AutomationListState<T> function, Object obj, List<T> list, ChatApi<T> chatApi) {
        super(function, obj, list, chatApi);
    }
}
