/*
 * Eight static e_2 values are created when the class loads. Each pairs a content object with false
 * and a fixed int.
 */
package app.brivovex;

import K0.e_2;

public abstract class FormKeys {

    public static final e_2 formKeyA = new e_2(PagamentosLambdas.formAContent, false, -859664557);

    public static final e_2 formKeyB = new e_2(PagamentosLambdas.formBContent, false, 946329135);

    public static final e_2 formKeyC = new e_2(PagamentosLambdas.formCContent, false, -1319009857);

    public static final e_2 formKeyD = new e_2(PagamentosLambdas.formDContent, false, 820189771);

    public static final e_2 formKeyE = new e_2(PagamentosLambdas.formEContent, false, -245024739);

    public static final e_2 formKeyF = new e_2(PagamentosLambdas.formFContent, false, -1969866977);

    /**
     * formKeyG and formKeyH wrap ComposableLabels indices 9 and 10, which draw "Tirar da fila" and
     * "Razão". The other six wrap PagamentosLambdas content.
     */
    public static final e_2 formKeyG = new e_2(ComposableLabels.removeFromQueueLabel, false, 762437924);

    public static final e_2 formKeyH = new e_2(ComposableLabels.reasonFieldLabel, false, 737804085);
}
