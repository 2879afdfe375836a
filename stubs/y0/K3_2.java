package y0;

/** Stands for material3 RadioButtonKt.RadioButton, and the file's RadioStrokeWidth (c, in dp). */
public final class K3_2 {
    public static final float c = 2f;

    private K3_2() {
    }

    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        y0.MatSelect.radioButton(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
