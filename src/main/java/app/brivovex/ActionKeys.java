/*
 * Seven static e_2 values are created once, when the class loads. Each pairs a content object with
 * false and a fixed int.
 */
package app.brivovex;

import K0.e_2;

public abstract class ActionKeys {

    public static final e_2 actionKeyA = new e_2(PagamentosLambdas.actionAContent, false, -1993313215);

    /**
     * actionKeyB, actionKeyD and actionKeyE wrap ComposableLabels indices 4, 5 and 6. Those draw
     * the supplier name or CNPJ/CPF prompt, the amount in reais and the optional description.
     */
    public static final e_2 actionKeyB = new e_2(ComposableLabels.payerLabel, false, -547711969);

    public static final e_2 actionKeyC = new e_2(PagamentosLambdas.actionCContent, false, -174653024);

    public static final e_2 actionKeyD = new e_2(ComposableLabels.amountLabel, false, 1700733465);

    public static final e_2 actionKeyE = new e_2(ComposableLabels.descriptionLabel, false, -1211730544);

    public static final e_2 actionKeyF = new e_2(PagamentosLambdas.actionFContent, false, 795784423);

    public static final e_2 actionKeyG = new e_2(PagamentosLambdas.actionGContent, false, 695489586);
}
