/*
 * Provides two stateless two-argument content lambdas for a rule-deletion UI: variant 0 passes
 * DeleteIcon.get(), the label "Excluir regra" and AppColors.deleteTint to j2_2.a, and variant 1
 * passes the text "Excluir a regra?" to y5_2.b. Both apply the same skip test to the second
 * argument and return Unit.a.
 */
package app.pricing;

import C0.p_2;

import app.albetro.support2.DeleteIcon;

import f7.Unit;

import app.albetro.theme.AppColors;

import t7.Function2;

import y0.j2_2;
import y0.y5_2;

public final class ExcludeRuleContent implements Function2 {

    public static final ExcludeRuleContent INSTANCE = new ExcludeRuleContent(0);

    public static final ExcludeRuleContent INSTANCE0 = new ExcludeRuleContent(1);

    public final int variant;

    public ExcludeRuleContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                // Example: a second argument of 6 gives 6 & 3 = 2, so Q() replaces drawing only
                // when D() is true; 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(DeleteIcon.get(), "Excluir regra", null, AppColors.deleteTint, composer, 3120, 4);
                }
                return Unit.a;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b("Excluir a regra?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.a;
        }
    }
}
