package I5;

/** Stands for material3 PullToRefreshBox; the minifier dropped its defaulted parameters and masks. */
public final class J5_2 {
    private J5_2() {
    }

    public static void a(boolean p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, int p5) {
        y0.MatMore.pullToRefresh(p0, p1, p2, p3, p4, p5);
    }
}
