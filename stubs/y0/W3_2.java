package y0;

/** Stands for material3 SegmentedButtonDefaults: colors (c; the minifier kept two colors and the defaults mask) and
 * itemShape (d). */
public final class W3_2 {
    private W3_2() {
    }

    public static androidx.compose.material3.SegmentedButtonColors c(long p0, long p1, long p2, long p3, long p4, androidx.compose.runtime.Composer p5, int p6) {
        return y0.MatSelect.segmentedColors(p0, p1, p6, p5, 0);
    }

    public static androidx.compose.ui.graphics.Shape d(int p0, int p1, androidx.compose.runtime.Composer p2) {
        return y0.MatSelect.segmentedShape(p0, p1, p2, 0);
    }
}
