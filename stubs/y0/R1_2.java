package y0;

/** Stands for material3 SwitchKt.Switch; the minifier dropped its defaulted parameters and masks. */
public final class R1_2 {
    private R1_2() {
    }

    public static void a(boolean p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, int p5) {
        y0.MatSelect.switchControl(p0, p1, p2, p3, p4, p5);
    }
}
