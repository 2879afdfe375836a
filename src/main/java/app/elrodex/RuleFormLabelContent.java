/*
 * Draws the rule form's fixed labels as composable lambdas, one singleton per kind 0 to 6, with
 * invoke switching on the kind. Kinds 0 and 4 draw an icon with text through j2_2.a, the add icon
 * with Criar regra and the delete icon with Excluir; the other kinds draw plain text through
 * y5_2.b for the tag, retention, error, name and description fields.
 */
package app.elrodex;

import C0.p_2;

import common.AddIconProvider;
import common.DeleteIconProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;

public final class RuleFormLabelContent implements Function2 {
    /**
     * Each constant's argument is the case it selects; the constructor accepts any int, and one
     * outside 0 to 5 falls to the default branch and shows the description label.
     */
    public static final RuleFormLabelContent CREATE_RULE = new RuleFormLabelContent(0);
    public static final RuleFormLabelContent TAG_FILTER = new RuleFormLabelContent(1);
    public static final RuleFormLabelContent RETENTION_DAYS = new RuleFormLabelContent(2);
    public static final RuleFormLabelContent ERROR = new RuleFormLabelContent(3);
    public static final RuleFormLabelContent DELETE = new RuleFormLabelContent(4);
    public static final RuleFormLabelContent NAME = new RuleFormLabelContent(5);
    public static final RuleFormLabelContent DESCRIPTION = new RuleFormLabelContent(6);
    // Selects which label this instance renders.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                // Every branch uses the same gate: it draws unless the int's low two bits equal 2
                // and composer.D() returns true, in which case it calls composer.Q() and draws
                // nothing.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The create button label uses the primary colour, while kind 4 below uses the
                    // danger colour for delete.
                    j2_2.a(AddIconProvider.get(), "Criar regra", null, AppColors.PRIMARY, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Tag pra filtro (ex: pintura-qa)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // This label only states the 30-day default; SaveRuleAction sends whatever
                    // B7.u_2.t yields for the typed retention text.
                    y5_2.b("Retenção (dias) — vazio = 30 default", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    j2_2.a(DeleteIconProvider.get(), "Excluir", null, AppColors.DANGER, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Nome (ex: Gravar pintores)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 6 and by any kind not matched above, so a new kind needs its own
            // case before this one.
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b("Descrição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RuleFormLabelContent(int i) {
        this.kind = i;
    }
}
