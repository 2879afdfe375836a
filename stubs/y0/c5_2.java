package y0;

/** Stands for material3 SurfaceKt.Surface (the non-clickable one). */
public final class c5_2 {
    private c5_2() {
    }

    public static void a(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        y0.MatMore.surface(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
