package s7;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker (marks a read-only Kotlin collection); it extends the real one. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
