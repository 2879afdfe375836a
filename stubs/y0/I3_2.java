/*
 * Hands all eight arguments unchanged to MatMore.circularProgress.
 */
package y0;

/** Stands for material3 ProgressIndicatorKt.CircularProgressIndicator (indeterminate). */
public final class I3_2 {
    private I3_2() {
    }

    public static void a(Object p0, long p1, float p2, long p3, int p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        y0.MatMore.circularProgress(p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
