/*
 * Field a is a fixed float, and b forwards all 28 arguments unchanged to
 * y0.MatMore.outlinedTextField.
 */
package y0;

/** Stands for material3 OutlinedTextFieldKt.OutlinedTextField (String or TextFieldValue), and the file's
 * OutlinedTextFieldInnerPadding (a, in dp). */
public final class v3_2 {
    public static final float a = 4f;

    private v3_2() {
    }

    public static void b(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, boolean p13, Object p14, Object p15, Object p16, boolean p17, int p18, int p19, Object p20, Object p21, Object p22, androidx.compose.runtime.Composer p23, int p24, int p25, int p26, int p27) {
        y0.MatMore.outlinedTextField(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27);
    }
}
