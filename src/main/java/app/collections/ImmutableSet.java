package app.collections;

import java.util.Collection;
import java.util.Set;

/**
 * Marker type combining Set with kotlin.jvm.internal.markers.KMappedMarker; declares no members.
 */
public interface ImmutableSet extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
