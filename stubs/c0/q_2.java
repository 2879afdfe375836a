package c0;

/**
 * Stands for foundation's ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick)
 * (ContextMenuUi_androidKt, internal to foundation in Kotlin, public in its class file).
 */
public final class q_2 {
    private q_2() {
    }

    public static void b(String label, boolean enabled, b_2 colors,
            Object modifier, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors.real,
                y0.MatArgs.mod(modifier), leadingIcon, onClick, composer, changed, 0);
    }
}
