/*
 * Five singleton Function2 bodies share this class and differ only by kind. invoke casts its first
 * argument to C0.p_2 and its second to Number. When the number's two low bits equal 2 and D()
 * returns true, it calls only Q(). Otherwise kind 0 passes the filled settings icon,
 * "Configurações" and AppColors.configIconTint to app.ui.T0_2.a, and kinds 1 to 4 each pass one
 * label text to y0.d4_2.b. Every path returns Unit.
 */
package app.syteno;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

public final class ConfigComposables implements Function2 {
    public static final ConfigComposables titleLambda = new ConfigComposables(0);
    public static final ConfigComposables abandonmentLambda = new ConfigComposables(1);
    public static final ConfigComposables recoveryWindowLambda = new ConfigComposables(2);
    public static final ConfigComposables startLabelLambda = new ConfigComposables(3);
    public static final ConfigComposables endLabelLambda = new ConfigComposables(4);

    // selects which composable body this instance draws
    public final int kind;

    /**
     * kind is not range-checked. Any value other than 0 to 3 takes the default branch and shows
     * "Fim", so a new label needs its own case placed before default.
     */
    public ConfigComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // skip when nothing changed and the composer may skip
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    app.ui.T0_2.a(SettingsKt.getSettings(Icons.Filled.INSTANCE), "Configurações", null, AppColors.configIconTint, composer, 3120, 4);
                }
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                // Same test as kind 0: flags 6 gives 6 & 3 = 2, so D() decides. Flags 7 gives 3
                // and flags 4 gives 0, and both always reach the text call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The unit in parentheses is part of the literal text: minutes here and days
                    // for kind 2. Changing the unit means editing the string.
                    y0.d4_2.b("Tempo de abandono (min)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                break;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y0.d4_2.b("Janela de recuperação (dias)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                break;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    y0.d4_2.b("Início", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                break;
            // Reached by kind 4 and by any kind not matched above.
            default:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    y0.d4_2.b("Fim", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
