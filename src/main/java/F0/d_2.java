/*
 * Kotlin mutable Map whose l() returns a c_2.
 */
package F0;

import java.util.Map;

public interface d_2 extends Map, kotlin.jvm.internal.markers.KMutableMap {
    c_2 l();
}
