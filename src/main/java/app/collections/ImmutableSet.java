package app.collections;

import java.util.Collection;
import java.util.Set;

/**
 * Marker type combining Set with s7.a_2; declares no members.
 */
public interface ImmutableSet extends Set, Collection, s7.a_2 {
}
