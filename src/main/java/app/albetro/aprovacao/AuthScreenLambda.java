/*
 * Three singleton Function2 bodies share this class and differ only by kind. invoke casts its
 * first argument to C0.p_2 and its second to Number. When that number's two low bits equal 2 and
 * D() returns true, it calls only Q(). Otherwise kind 0 passes the arrow-back icon, "Voltar" and
 * AppColors.backIconTint to app.ui.T0_2.a, kind 1 passes "Confirme que é você" to y0.d4_2.b, and
 * any other kind passes "Senha". Every path returns Unit.
 */
package app.albetro.aprovacao;

import app.albetro.ui4.ArrowBackIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

public final class AuthScreenLambda implements Function2 {
    public static final AuthScreenLambda backButtonLambda = new AuthScreenLambda(0);
    public static final AuthScreenLambda confirmTitleLambda = new AuthScreenLambda(1);
    public static final AuthScreenLambda passwordLabelLambda = new AuthScreenLambda(2);

    // selects which composable body this instance draws
    public final int kind;

    public AuthScreenLambda(int kind) {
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
                    app.ui.T0_2.a(ArrowBackIcons.getArrowBack(), "Voltar", null, AppColors.backIconTint, composer, 3120, 4);
                }
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                // Worked example: flags 6 gives 6 & 3 = 2, so the result of D() decides. Flags 5
                // gives 1 and always reaches the text call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y0.d4_2.b("Confirme que é você", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                break;
            // Covers kind 2 and any other value, so a new kind needs its own case placed above
            // this one.
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y0.d4_2.b("Senha", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
