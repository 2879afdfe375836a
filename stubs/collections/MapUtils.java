// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs).
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
