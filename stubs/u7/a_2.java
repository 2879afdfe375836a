package u7;

/** Stands for kotlin.jvm.internal.markers.KMutableMap (marks a mutable Kotlin map, here a map builder); it extends the real one. */
public interface a_2 extends kotlin.jvm.internal.markers.KMutableMap {
}
