// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) and toMutableMap.
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static Map toMutableMap(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
