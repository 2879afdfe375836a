// Stand-in for com.google.common.util.concurrent.ListenableFuture: the real interface under this
// name; a is addListener(listener, executor).
package I;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface b_2<V> extends ListenableFuture<V> {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
