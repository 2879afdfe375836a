package s7;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker on a read-only map (a second generated name); it extends the real one. */
public interface e_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
