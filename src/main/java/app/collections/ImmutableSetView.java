/*
 * Extends ImmutableSet with Collection and the Kotlin mapped marker and adds no members.
 */
package app.collections;

import java.util.Collection;

public interface ImmutableSetView extends ImmutableSet, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
