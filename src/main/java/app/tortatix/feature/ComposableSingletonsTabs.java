/*
 * Builds five shared static instances once at class load, each wrapping a different static member
 * of PagamentosContent together with false and a fixed integer key; the fields are finals, so
 * every reader gets the same objects.
 */
package app.tortatix.feature;

import K0.e_2;

public abstract class ComposableSingletonsTabs {
    public static final e_2 lambdaAll;
    public static final e_2 lambdaDiverged;
    public static final e_2 lambdaPending;
    public static final e_2 lambdaPublished;
    public static final e_2 lambdaRejected;

    static {
        lambdaPending = new e_2(PagamentosContent.conectarLojaButton, false, 655613588);
        lambdaPublished = new e_2(PagamentosContent.lancamentosSection, false, 1098730411);
        lambdaDiverged = new e_2(PagamentosContent.ultimos90Dias, false, 209663788);
        lambdaRejected = new e_2(PagamentosContent.pagamentosSection, false, -129251093);
        lambdaAll = new e_2(PagamentosContent.semLancamentos, false, -453259476);
    }
}
