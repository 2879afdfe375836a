/*
 * Forwards every argument unchanged to y0.MatSelect.navigationBarItem.
 */
package y0;

/** Stands for material3 NavigationBarKt.NavigationBarItem (on its RowScope). */
public final class k3_2 {
    private k3_2() {
    }

    public static void b(Object p0, boolean p1, Object p2, Object p3, Object p4, boolean p5, Object p6, boolean p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        y0.MatSelect.navigationBarItem(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }
}
