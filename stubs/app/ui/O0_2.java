package app.ui;

/** Stands for material3 FloatingActionButton; the minifier dropped its defaults mask. */
public final class O0_2 {
    private O0_2() {
    }

    public static void a(Object p0, Object p1, Object p2, long p3, long p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, int p9) {
        y0.MatMore.fab(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
