/*
 * Map type whose build method returns an ImmutableMap, the reverse of ImmutableMap.toBuilder.
 */
package app.collections;

import java.util.Map;

public interface MapBuilder extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    ImmutableMap build();
}
