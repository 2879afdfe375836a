package app.ui;

/** Stands for material3 ButtonKt (b Button, m TextButton), DividerKt (g HorizontalDivider) and IconButtonKt
 * (h IconButton), merged by the minifier. */
public final class f1_2 {
    private f1_2() {
    }

    public static void b(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.button(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void m(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.textButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void g(Object p0, float p1, long p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        y0.MatButton.divider(p0, p1, p2, p3, p4, p5);
    }

    public static void h(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        y0.MatButton.iconButton(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
