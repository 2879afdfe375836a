/*
 * Renders one of ten fixed Portuguese hint strings through y5_2.b, chosen by the variant stored in
 * the instance. The ten public constants are the only instances the shown code creates, numbered 0
 * to 9 in declaration order, and FormFields wraps each of them once. Every branch first checks the
 * low two bits of the changed argument together with composer.D(), then either calls composer.Q()
 * or passes its string and the composer to y5_2.b with the same fixed trailing arguments. All
 * branches return B_2.a.
 */
package entityform;

import C0.p_2;

import f7.B_2;

import t7.e_2;

import y0.y5_2;

public final class HintTextAction implements e_2 {
    /**
     * Variant numbers follow declaration order here, not the order of FormFields; CNPJ is 0 while
     * NAME is 4, and the cases in invoke follow these numbers.
     */
    public static final HintTextAction CNPJ = new HintTextAction(0);
    public static final HintTextAction COMPANY_PHONE = new HintTextAction(1);
    public static final HintTextAction COMPANY_EMAIL = new HintTextAction(2);
    public static final HintTextAction COMPANY_SEARCH = new HintTextAction(3);
    public static final HintTextAction NAME = new HintTextAction(4);
    public static final HintTextAction PHONE = new HintTextAction(5);
    public static final HintTextAction EMAIL = new HintTextAction(6);
    public static final HintTextAction TAGS = new HintTextAction(7);
    public static final HintTextAction LEGAL_NAME = new HintTextAction(8);
    public static final HintTextAction TRADE_NAME = new HintTextAction(9);
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 8 all reach the default branch, so new
     * HintTextAction(12) shows the same text as TRADE_NAME.
     */
    public HintTextAction(int variant) {
        this.variant = variant;
    }

    // Each variant renders a single hint text.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // The value is masked with 3, so only changed values whose low two bits equal 2,
                // such as 2, 6 or 10, can take the Q() path, and only when D() also returns true;
                // 0, 1, 3 or 7 always render the text.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The composer is passed with 6, 0 and 131070, the same in all ten branches;
                    // only the string differs between branches.
                    y5_2.b("CNPJ (00.000.000/0000-00)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // COMPANY_PHONE here and PHONE in case 5 render the same "Telefone" text,
                    // while the two email hints use different texts.
                    y5_2.b("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return B_2.a;
            case 2:
                p_2 composer3 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y5_2.b("email@empresa.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return B_2.a;
            case 3:
                p_2 composer4 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    y5_2.b("Buscar empresa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return B_2.a;
            case 4:
                p_2 composer5 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    y5_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return B_2.a;
            case 5:
                p_2 composer6 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    y5_2.b("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return B_2.a;
            case 6:
                p_2 composer7 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    y5_2.b("email@exemplo.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return B_2.a;
            case 7:
                p_2 composer8 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    y5_2.b("Tags separadas por vírgula", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return B_2.a;
            case 8:
                p_2 composer9 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    y5_2.b("Razão social", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return B_2.a;
            // Handles variant 9 (TRADE_NAME) and every value not matched by an earlier case.
            default:
                p_2 composer10 = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    y5_2.b("Nome fantasia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return B_2.a;
        }
    }
}
