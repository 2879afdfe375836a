package androidx.compose.animation;

/**
 * Stands for AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content):
 * b with every argument given, c with the $default mask.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(boolean p0, Object p1, Object p2, Object p3, String p4, Object p5, androidx.compose.runtime.Composer p6, int p7) {
        y0.MatVisibility.animatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, 0);
    }

    public static void c(boolean p0, Object p1, Object p2, Object p3, String p4, Object p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        y0.MatVisibility.animatedVisibility(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
