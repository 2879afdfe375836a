package app.brivovex;

import androidx.compose.runtime.Composer;

/**
 * The composables and colours of ComposeComponents.kt in the form the minified callers use: j
 * bodyText, c sectionTitle, d toneText; the fields a (surfaceTextColor) and c (warningColor) as
 * packed colours.
 */
public final class L1_2 {
    public static final long a = ComposeComponentsKt.getSurfaceTextColor();
    public static final long c = ComposeComponentsKt.getWarningColor();

    private L1_2() {
    }

    public static void j(String texto, Composer composer, int changed) {
        ComposeComponentsKt.bodyText(texto, composer, changed);
    }

    public static void c(String titulo, String didatica, Composer composer, int changed) {
        ComposeComponentsKt.sectionTitle(titulo, didatica, composer, changed);
    }

    public static void d(String texto, status.Severity tom, Composer composer, int changed) {
        ComposeComponentsKt.toneText(texto, tom, composer, changed);
    }
}
