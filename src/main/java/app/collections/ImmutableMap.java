/*
 * Map type that can produce a MapBuilder through toBuilder; MapBuilder.build turns one back into
 * an ImmutableMap.
 */
package app.collections;

import java.util.Map;

public interface ImmutableMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    MapBuilder toBuilder();
}
