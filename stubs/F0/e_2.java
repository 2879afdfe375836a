// Stands for the immutable-collections PersistentSet (kotlinx.collections.immutable, kept internal in the
// Compose runtime): a read-only set.
package F0;

import java.util.Set;

public interface e_2<E> extends Set<E> {
}
