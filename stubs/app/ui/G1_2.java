package app.ui;

/** Stands for material3 ModalBottomSheet (a) and rememberModalBottomSheetState (f). */
public final class G1_2 {
    private G1_2() {
    }

    public static void a(Object p0, Object p1, Object p2, float p3, Object p4, long p5, long p6, float p7, long p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, int p14, int p15, int p16) {
        y0.MatMore.bottomSheet(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    public static androidx.compose.material3.SheetState f(boolean p0, Object p1, androidx.compose.runtime.Composer p2, int p3, int p4) {
        return y0.MatMore.sheetState(p0, p1, p2, p3, p4);
    }
}
