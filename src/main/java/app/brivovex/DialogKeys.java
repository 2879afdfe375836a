/*
 * Four static e_2 values are built at class load. Two wrap ComposableLabels indices 7 and 8, the
 * tone texts, and two wrap PagamentosLambdas content.
 */
package app.brivovex;

import K0.e_2;

public abstract class DialogKeys {

    public static final e_2 dialogKeyA = new e_2(ComposableLabels.otherCurrencyLabel, false, 338860152);

    public static final e_2 dialogKeyB = new e_2(ComposableLabels.repeatLabel, false, -387638003);

    public static final e_2 dialogKeyC = new e_2(PagamentosLambdas.dialogCContent, false, 426270375);

    public static final e_2 dialogKeyD = new e_2(PagamentosLambdas.dialogDContent, false, 936514440);
}
