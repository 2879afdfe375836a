/*
 * Draws one fixed piece of WMS form content, chosen by kind, as a two-argument composable
 * function. Most kinds pass a Portuguese text to y5_2.b. Kind 7 passes its text with
 * AppColors.DESTRUCTIVE, and kind 8 passes the filled Delete icon and that color to j2_2.a. Ten
 * shared constants cover kinds 0 to 9, so callers reuse them instead of constructing new
 * instances. When the changed flags show nothing changed and the composer is skipping, the group
 * is skipped and nothing is drawn.
 */
package enderecos;

import androidx.compose.runtime.Composer;

import app.albetro.theme.AppColors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import f7.Unit;

import y0.j2_2;
import y0.y5_2;

public final class WmsFieldLabel implements t7.Function2 {
    public static final WmsFieldLabel CODIGO = new WmsFieldLabel(3);
    public static final WmsFieldLabel EXEMPLO_ZONAS = new WmsFieldLabel(1);
    public static final WmsFieldLabel GERAR_GRID = new WmsFieldLabel(9);
    public static final WmsFieldLabel ICON = new WmsFieldLabel(8);
    public static final WmsFieldLabel MAX = new WmsFieldLabel(6);
    public static final WmsFieldLabel MIN = new WmsFieldLabel(5);
    public static final WmsFieldLabel NOME = new WmsFieldLabel(4);
    public static final WmsFieldLabel NOVA_ZONA = new WmsFieldLabel(2);
    public static final WmsFieldLabel REMOVER = new WmsFieldLabel(7);
    public static final WmsFieldLabel ZONAS = new WmsFieldLabel(0);
    /**
     * Set from 0 to 9 by the constants. Kind 9, and any other value not matched in invoke, takes
     * the default branch and draws the grid label.
     */
    public final int kind;

    public WmsFieldLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of changed equal 2 when no parameter changed. Drawing is skipped only
        // in that case, and only while the composer also reports skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.kind) {
                case 0:
                    y5_2.b("Zonas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 1:
                    y5_2.b("A, B, C", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 2:
                    y5_2.b("Nova zona", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 3:
                    y5_2.b("C\u00f3digo (ex: A, FREEZER)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 4:
                    y5_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 5:
                    y5_2.b("M\u00edn", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 6:
                    y5_2.b("M\u00e1x", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                case 7:
                    // Besides the color argument, this call's two trailing ints differ from the
                    // other text kinds: 390 and 131066 instead of 6 and 131070. 131066 is 131070
                    // with bit value 4 cleared, so carry both numbers over together with the color
                    // when adding another colored label.
                    y5_2.b("Remover", null, AppColors.DESTRUCTIVE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    break;
                case 8:
                    // The only non-text kind: it passes the filled Delete icon with
                    // AppColors.DESTRUCTIVE and null in the second and third positions.
                    j2_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, AppColors.DESTRUCTIVE, composer, 3120, 4);
                    break;
                // Covers kind 9 and any value not matched above.
                default:
                    y5_2.b("Gerar grid", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
            }
        }
        // Unit is returned whether the group was drawn or skipped.
        return Unit.INSTANCE;
    }
}
