/*
 * Forwards all arguments to y0.MatMore.theme.
 */
package y0;

/** Stands for material3 MaterialThemeKt.MaterialTheme. */
public final class n2_2 {
    private n2_2() {
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        y0.MatMore.theme(p0, p1, p2, p3, p4, p5, p6);
    }
}
