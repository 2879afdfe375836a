package app.ui;

/** Stands for material3 CheckboxKt: a Checkbox, c TriStateCheckbox (every argument given, so no $default mask). */
public final class L_2 {
    private L_2() {
    }

    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        y0.MatMore.checkbox(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static void c(androidx.compose.ui.state.ToggleableState state, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        y0.MatMore.triStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource, composer, changed, 0);
    }
}
