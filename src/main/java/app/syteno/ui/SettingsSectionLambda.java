/*
 * Five shared Function2 instances, each drawing one fixed piece of the settings UI. The pieces are
 * a cog icon with the text Configurações, or a text label for the recovery window, start, end or
 * message field. The arity value picks the piece: the constants use 0 to 4, and any value outside
 * 0 to 3 draws the Mensagem label, the same as 4.
 */
package app.syteno.ui;

import app.albetro.promo.CogSource;
import app.albetro.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionLambda implements Function2 {
    /**
     * SyteNoComposables wraps each of these constants, so what each wrapper draws follows the
     * arity given here, not the constant's name.
     */
    public static final SettingsSectionLambda SETTINGS = new SettingsSectionLambda(0);
    public static final SettingsSectionLambda RECOVERY_WINDOW = new SettingsSectionLambda(1);
    public static final SettingsSectionLambda START_DATE = new SettingsSectionLambda(2);
    public static final SettingsSectionLambda END_DATE = new SettingsSectionLambda(3);
    public static final SettingsSectionLambda MESSAGE = new SettingsSectionLambda(4);

    public final int arity;

    public SettingsSectionLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.arity) {
            case 0: {
                C0.p_2 composer = (C0.p_2) arg0;
                // When the low two bits of the int argument equal 2 and composer.D() returns true,
                // composer.Q() is called and nothing is drawn. For example, an argument of 6
                // (binary 110) qualifies and 7 does not. Every branch opens with this same check.
                if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The icon is CogSource.cog() tinted with AppColors.iconTint, and the trailing
                    // ints are passed through unchanged.
                    y0.j2_2.a(CogSource.cog(), "Configurações", null, AppColors.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 1 through default differ only in the label text; every other argument
                    // to y0.y5_2.b is the same in each.
                    y0.y5_2.b("Janela de recuperação (dias)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Início", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Fim", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y0.y5_2.b("Mensagem", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
