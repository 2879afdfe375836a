package y0;

/** Stands for material3 ButtonDefaults.buttonColors(containerColor, contentColor); the minifier dropped the other
 * parameters, and the last int is the defaults mask. */
public final class H_2 {
    private H_2() {
    }

    public static androidx.compose.material3.ButtonColors a(long p0, long p1, androidx.compose.runtime.Composer p2, int p3) {
        return y0.MatMore.buttonColors(p0, p1, p3, p2, 0);
    }
}
