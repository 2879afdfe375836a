// Stand-in for kotlin.collections.SetsKt.setOf(vararg elements).
package collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOfElements(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
