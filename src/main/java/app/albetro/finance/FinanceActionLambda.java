/*
 * A single Function2 class stands in for fourteen composable bodies. Each public constant carries
 * a variant number, and invoke branches on that number to emit one fixed Portuguese label.
 * Variants 7 and 8 go through TextStyles.label with Severity.ATENCAO; every other variant passes
 * its text to y5_2.b. The key holder classes in this package wrap these constants in K0.e_2
 * values, so one instance is shared wherever a given label appears.
 */
package app.albetro.finance;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import status.Severity;
import status.TextStyles;
import y0.y5_2;

/* Label and warning content lambdas of the finance screens, picked by variant. */
public final class FinanceActionLambda implements Function2 {

    /**
     * The constants are declared out of numeric order. Each branch in invoke is chosen by variant,
     * not by declaration position, so DESCRIPTION is variant 6 and renders "Descrição (opcional)".
     */
    public static final FinanceActionLambda DESCRIPTION = new FinanceActionLambda(6);

    public static final FinanceActionLambda OTHER_CURRENCY_WARNING = new FinanceActionLambda(7);

    public static final FinanceActionLambda REPEATED_RECEIVABLE_WARNING = new FinanceActionLambda(8);

    public static final FinanceActionLambda REMOVE_FROM_QUEUE = new FinanceActionLambda(9);

    public static final FinanceActionLambda REASON = new FinanceActionLambda(10);

    public static final FinanceActionLambda PAYER_SEARCH = new FinanceActionLambda(11);

    public static final FinanceActionLambda COPY_PAYMENT_LINK = new FinanceActionLambda(12);

    public static final FinanceActionLambda COPY_DIGITABLE_LINE = new FinanceActionLambda(13);

    /**
     * Variants 0 to 5 are tested at the top of the nested if chain in invoke; variants 6 to 13 all
     * fall into the innermost block.
     */
    public static final FinanceActionLambda SETTLE_IN_ERP = new FinanceActionLambda(0);

    public static final FinanceActionLambda SETTLE_REASON = new FinanceActionLambda(1);

    public static final FinanceActionLambda FROM_DATE = new FinanceActionLambda(2);

    public static final FinanceActionLambda TO_DATE = new FinanceActionLambda(3);

    public static final FinanceActionLambda SUPPLIER_SEARCH = new FinanceActionLambda(4);

    public static final FinanceActionLambda AMOUNT = new FinanceActionLambda(5);
    /**
     * The selector is read once per invoke call. Because it is final, a given constant always
     * renders the same label.
     */
    public final int variant;

    /**
     * Any int is accepted. Values outside 0 to 13 are not rejected; they reach the last else
     * branch of invoke and render the digitable-line label.
     */
    public FinanceActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.variant;
        // Both arguments are cast without checks: composerArg must be a Composer and changed a
        // Number, otherwise the cast throws ClassCastException before any label is emitted.
        Composer composer = (Composer) composerArg;
        // The chain rules out 0 through 5 with inequality tests, then matches 6 through 12 by
        // equality. For example, variant 3 passes the first three tests, makes i != 3 false, and
        // renders "Até".
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i == 6) {
                                    // Every branch repeats this skip test. With changed = 6, 6 & 3
                                    // = 2, so if composer.getSkipping() is true the group is
                                    // skipped through skipToGroupEnd. With changed = 7, 7 & 3 = 3,
                                    // so the label is always emitted.
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Descri\u00e7\u00e3o (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                } else if (i == 7) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        // This is a warning variant: the text goes to
                                        // TextStyles.label with Severity.ATENCAO and 54, instead
                                        // of to y5_2.b.
                                        TextStyles.label("fora da soma: outra moeda", Severity.ATENCAO, composer, 54);
                                    }
                                } else if (i == 8) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        TextStyles.label("pode repetir o \u201ca receber\u201d", Severity.ATENCAO, composer, 54);
                                    }
                                } else if (i == 9) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Tirar da fila", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                } else if (i == 10) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Raz\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                } else if (i == 11) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Buscar por pagador ou descri\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                } else if (i == 12) {
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Copiar link de pagamento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                } else {
                                    // Reached for variant 13 and for any variant not matched
                                    // above, such as 14 or -1.
                                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        y5_2.b("Copiar linha digit\u00e1vel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                                    }
                                }
                            } else if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                y5_2.b("Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                            }
                        } else if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            y5_2.b("Nome ou CNPJ/CPF do fornecedor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        }
                    } else if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        y5_2.b("At\u00e9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                } else if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y5_2.b("De (AAAA-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
            } else if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // This is the only branch that passes 0 instead of 6 right after the composer
                // argument. The 10-character minimum is part of the text; nothing here enforces
                // it.
                y5_2.b("Por que dar a baixa (m\u00edn. 10 caracteres)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        } else {
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                y5_2.b("Dar baixa no ERP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
        }
        // Always returns Unit.INSTANCE, whether the branch emitted a label or skipped.
        return Unit.INSTANCE;
    }
}
