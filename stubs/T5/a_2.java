package T5;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands for com.google.common.util.concurrent.ListenableFuture (it extends the real one). */
public interface a_2<V> extends ListenableFuture<V> {
}
