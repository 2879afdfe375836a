package app.collections;

import java.util.Map;

/**
 * Mutable map view; build() produces the ImmutableMap form.
 */
public interface MapBuilder extends Map, s7.a_2 {
    ImmutableMap build();
}
