package y0;

/** Stands for material3 MenuKt.DropdownMenuItem (the other generation of y0.t_2). */
public final class m {
    private m() {
    }

    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, int p10, int p11) {
        y0.MatMore.dropdownMenuItem(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
}
