package y0;

/** Stands for material3 SegmentedButtonKt.SegmentedButton (single choice); the minifier dropped its constant defaults
 * mask (modifier, enabled, border, interaction source and icon). */
public final class b4_2 {
    private b4_2() {
    }

    public static void a(Object p0, boolean p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, int p12, int p13) {
        y0.MatSelect.segmentedButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, 944);
    }
}
