package u7;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker (marks a read-only Kotlin map); it extends the real one. */
public interface e_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
