package app.collections;

import java.util.Map;

public interface ImmutableMap extends Map, s7.e_2 {
    /**
     * Returns a mutable MapBuilder whose build() yields an ImmutableMap again.
     */
    MapBuilder toBuilder();
}
