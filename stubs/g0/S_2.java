package g0;

/** Stands for foundation's FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
public final class S_2 {
    private S_2() {
    }

    public static void a(Object p0, Object p1, Object p2, int p3, int p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        g0.FlowBody.flowRow(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
