/*
 * Seven static e_2 values are built at class load. Each pairs a content object with false and a
 * fixed int.
 */
package app.brivovex;

import K0.e_2;

public abstract class ToolbarKeys {

    public static final e_2 toolbarKeyA = new e_2(PagamentosLambdas.toolbarAContent, false, 243359551);

    public static final e_2 toolbarKeyB = new e_2(PagamentosLambdas.toolbarBContent, false, 351701019);

    public static final e_2 toolbarKeyC = new e_2(PagamentosLambdas.toolbarCContent, false, 1797898271);

    public static final e_2 toolbarKeyD = new e_2(PagamentosLambdas.toolbarDContent, false, 423764868);

    /**
     * The last three wrap ComposableLabels indices 11 to 13: the payer or description search
     * prompt, copy payment link, and copy digitable line.
     */
    public static final e_2 toolbarKeyE = new e_2(ComposableLabels.searchLabel, false, -210665383);

    public static final e_2 toolbarKeyF = new e_2(ComposableLabels.copyLinkLabel, false, -1506767632);

    public static final e_2 toolbarKeyG = new e_2(ComposableLabels.copyDigitableLabel, false, -414469657);
}
