package y0;

/** Stands for material3 ChipKt.FilterChip; the minifier dropped its constant defaults mask (everything after the label). */
public final class l0_2 {
    private l0_2() {
    }

    public static void c(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, int p13, int p14) {
        y0.MatSelect.filterChip(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, 4088);
    }
}
