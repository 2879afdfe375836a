/*
 * Each method passes its arguments unchanged to a single y0.MatButton or y0.MatSelect method. h
 * and d both call y0.MatButton.divider, and c adds a fixed trailing 0 to its call.
 */
package y0;

/** Stands for material3 ButtonKt (b Button, o TextButton, l OutlinedButton), IconButtonKt (i IconButton),
 * DividerKt (h HorizontalDivider, d Divider), CardKt (c Card) and AlertDialog (a), merged by the minifier; u is
 * NavigationBarItemDefaults' default colors for a color scheme. */
public final class x2_2 {
    private x2_2() {
    }

    public static void b(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.button(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void o(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.textButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void l(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.outlinedButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void i(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        y0.MatButton.iconButton(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static void h(Object p0, float p1, long p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        y0.MatButton.divider(p0, p1, p2, p3, p4, p5);
    }

    public static void d(Object p0, float p1, long p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        y0.MatButton.divider(p0, p1, p2, p3, p4, p5);
    }

    public static c3_2 u(Object colorScheme) {
        return y0.MatSelect.navigationBarItemDefaults(colorScheme);
    }

    public static void c(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, int p7) {
        y0.MatButton.card(p0, p1, p2, p3, p4, p5, p6, p7, 0);
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, long p8, long p9, long p10, long p11, float p12, Object p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        y0.MatButton.alertDialog(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }
}
