package y0;

/** Stands for androidx.compose.material3.IconKt.Icon (ImageVector, Painter or ImageBitmap). */
public final class j2_2 {
    private j2_2() {
    }

    public static void a(Object p0, String p1, Object p2, long p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        y0.MatIcon.icon(p0, p1, p2, p3, p4, p5, p6);
    }
}
