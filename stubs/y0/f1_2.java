package y0;

/** Stands for material3 ButtonKt (b Button, m TextButton, j OutlinedButton), AlertDialog (a) and
 * CheckboxDefaults.colors(checkedColor) (n), merged by the minifier. */
public final class f1_2 {
    private f1_2() {
    }

    public static void b(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.button(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void m(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.textButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void j(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatButton.outlinedButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, long p8, long p9, long p10, long p11, float p12, Object p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        y0.MatButton.alertDialog(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    /**
     * n takes only the checked color, so unlike CheckboxDefaults.colors no unchecked, checkmark or
     * disabled color can be set through it.
     */
    public static androidx.compose.material3.CheckboxColors n(long p0, androidx.compose.runtime.Composer p1) {
        return y0.MatMore.checkboxColors(p0, p1, 0);
    }
}
