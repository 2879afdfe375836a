package androidx.compose.material3;

/** Stands for material3 SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        y0.MatSwitch.switchToggle(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
