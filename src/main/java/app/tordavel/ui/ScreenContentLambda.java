/*
 * Supplies three fixed pieces of screen content as shared instances selected by variant: a title
 * text, a lazily built back-arrow icon and a message-input placeholder. Each invocation casts its
 * arguments to a C0.p_2 and a Number. It then either emits its content or calls composer.Q()
 * instead, when the low two bits of the Number equal 2 and composer.D() returns true. Every branch
 * returns d7.B_2.a.
 */
package app.tordavel.ui;

import C0.b1_2;

import I5.N7_2;
import I5.w0;

import app.albetro.theme.AppColors;

import app.ui.T0_2;
import app.ui.d4_2;

public final class ScreenContentLambda implements r7.e_2 {

    public final int variant;
    /**
     * These three static instances are the only ones created in this code, and
     * ComposableSingletons wraps each of them.
     */
    public static final ScreenContentLambda worktreesTitle = new ScreenContentLambda(0);
    public static final ScreenContentLambda backButton = new ScreenContentLambda(1);
    public static final ScreenContentLambda messageInputPlaceholder = new ScreenContentLambda(2);

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        d7.B_2 result = d7.B_2.a;

        switch (variant) {
            case 0: {
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();
                // Example: flags 6 has low bits 2, so the title is skipped only when composer.D()
                // is true. Flags 0 or 1 always emit it, whatever D() returns.
                if ((flags & 3) != 2 || !composer.D()) {
                    T0_2.a(
                        w0.c(),
                        "Disco / Worktrees",
                        null,
                        AppColors.textPrimary,
                        composer,
                        0xC30, 4);
                } else {
                    composer.Q();
                }
                return result;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();
                if ((flags & 3) != 2 || !composer.D()) {
                    // The arrow vector is built on first use and stored in the static N7_2.a.
                    // Later calls from any instance reuse it without rebuilding the path.
                    b1.d_2 icon = N7_2.a;
                    if (icon == null) {
                        b1.c_2 builder =
                            new b1.c_2("Filled.ArrowBack", false);
                        int defaultBlend = b1.A_2.a;
                        V0.S_2 fillColor = new V0.S_2(V0.t_2.b);
                        b1_2 path = new b1_2(3);
                        path.m(20.0F, 11.0F);
                        path.i(7.83F);
                        path.l(5.59F, -5.59F);
                        path.k(12.0F, 4.0F);
                        path.l(-8.0F, 8.0F);
                        path.l(8.0F, 8.0F);
                        path.l(1.41F, -1.41F);
                        path.k(7.83F, 13.0F);
                        path.i(20.0F);
                        path.s(-2.0F);
                        path.f();
                        b1.c_2.a(builder, path.Z, 0, fillColor);
                        icon = builder.b();
                        N7_2.a = icon;
                    }
                    // The string Voltar goes into the same argument slot that receives the title
                    // text in variant 0.
                    T0_2.a(icon, "Voltar", null, AppColors.textPrimary, composer, 0xC30, 4);
                } else {
                    composer.Q();
                }
                return result;
            }
            default: {
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();
                if ((flags & 3) != 2 || !composer.D()) {
                    // Only the text, the AppColors.textHint colour and the composer carry values
                    // here. The other arguments are null, zero or false, followed by the fixed
                    // trailing integers.
                    d4_2.b(
                        "Digite uma mensagem",
                        null,
                        AppColors.textHint,
                        0L, null, null, null,
                        0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer,
                        0x186, 0, 131066);
                } else {
                    composer.Q();
                }
                return result;
            }
        }
    }
}
