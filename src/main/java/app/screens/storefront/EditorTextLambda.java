/*
 * One two-argument callback type with three shared instances, told apart by kind, each drawing a
 * fixed piece of the storefront editor. These are a back arrow described as Voltar, a palette icon
 * described as Tema, or the text #RRGGBB.
 */
package app.screens.storefront;

import C0.p_2;

import app.albetro.ui4.ArrowBackIcons;

import app.pelverix.ui.CartScreens;

import app.albetro.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class EditorTextLambda implements Function2 {
    public static final EditorTextLambda BACK_BUTTON = new EditorTextLambda(0);
    public static final EditorTextLambda THEME_TOGGLE = new EditorTextLambda(1);
    public static final EditorTextLambda HEX_COLOR = new EditorTextLambda(2);
    /**
     * Holds 0, 1 or anything else; the constructor is public, and any kind other than 0 or 1 falls
     * to the #RRGGBB branch.
     */
    public final int kind;

    public EditorTextLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    p_2 composer = (p_2) obj;
                    // Drawing is skipped only when the low two bits of the int equal 2 and
                    // composer.D() is true, in which case composer.Q() runs instead. For example,
                    // 2 or 6 can take that path, while 0 or 3 always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        T0_2.a(ArrowBackIcons.createArrowBack(), "Voltar", null, AppColors.textPrimary, composer, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    p_2 composer = (p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        T0_2.a(CartScreens.getPaletteIcon(), "Tema", null, AppColors.accent, composer, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p_2 composer = (p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        d4_2.b("#RRGGBB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
