/*
 * Kotlin read-only Map whose b() returns a d_2.
 */
package F0;

import java.util.Map;

public interface c_2 extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    d_2 b();
}
