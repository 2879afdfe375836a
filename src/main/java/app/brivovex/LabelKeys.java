/*
 * Fifteen static e_2 values are assigned in one static block when the class loads. Each pairs a
 * content object with false and a fixed int. Eleven wrap PagamentosLambdas content and four wrap
 * shared ComposableLabels constants.
 */
package app.brivovex;

import K0.e_2;

public abstract class LabelKeys {

    public static final e_2 amountLabelKey;

    public static final e_2 copyDigitableKey;

    public static final e_2 copyLabelKey;

    public static final e_2 copyLinkKey;

    public static final e_2 descriptionLabelKey;

    public static final e_2 otherCurrencyKey;

    public static final e_2 payerLabelKey;

    public static final e_2 reasonFieldKey;

    public static final e_2 reasonLabelKey;

    public static final e_2 removeLabelKey;

    public static final e_2 repeatKey;

    public static final e_2 searchLabelKey;

    public static final e_2 settleLabelKey;

    public static final e_2 thruDateLabelKey;

    public static final e_2 untilLabelKey;

    static {
        // The fields are final, so each is assigned exactly once in this block. The local
        // variables only hold the same objects before assignment.
        e_2 composableLambda = new e_2(PagamentosLambdas.settleLabelContent, false, 681750172);
        settleLabelKey = composableLambda;
        PagamentosLambdas pagamentosLambdas = PagamentosLambdas.reasonLabelContent;
        reasonLabelKey = new e_2(pagamentosLambdas, false, -1549440221);
        thruDateLabelKey = new e_2(PagamentosLambdas.thruDateLabelContent, false, -1946103106);
        untilLabelKey = new e_2(PagamentosLambdas.untilLabelContent, false, 1872493823);
        // payerLabelKey and amountLabelKey wrap ComposableLabels indices 2 and 3, which draw "De
        // (AAAA-MM-DD)" and "Até".
        payerLabelKey = new e_2(ComposableLabels.fromDateLabel, false, 614577290);
        amountLabelKey = new e_2(ComposableLabels.untilDateLabel, false, 828749505);
        PagamentosLambdas pagamentosLambdas2 = PagamentosLambdas.descriptionLabelContent;
        descriptionLabelKey = new e_2(pagamentosLambdas2, false, 721890441);
        removeLabelKey = new e_2(PagamentosLambdas.removeLabelContent, false, -1364486074);
        reasonFieldKey = new e_2(PagamentosLambdas.reasonFieldContent, false, 552444107);
        copyLabelKey = new e_2(PagamentosLambdas.copyLabelContent, false, 1840675108);
        searchLabelKey = new e_2(PagamentosLambdas.searchLabelContent, false, 2125208285);
        copyLinkKey = new e_2(PagamentosLambdas.copyLinkContent, false, -1047321584);
        copyDigitableKey = new e_2(PagamentosLambdas.copyDigitableContent, false, -1920987186);
        // otherCurrencyKey and repeatKey wrap indices 0 and 1. These draw "Dar baixa no ERP" and
        // the reason prompt asking for at least ten characters.
        otherCurrencyKey = new e_2(ComposableLabels.settleLabel, false, 1108238505);
        repeatKey = new e_2(ComposableLabels.reasonLabel, false, -1296859656);
    }
}
