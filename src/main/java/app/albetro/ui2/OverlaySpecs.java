/*
 * Three shared static K0.e_2 instances over SettlePaymentBlock FIRST, SECOND and THIRD, each with
 * false and a distinct integer.
 */
package app.albetro.ui2;

public abstract class OverlaySpecs {
    public static final K0.e_2 firstSpec = new K0.e_2(SettlePaymentBlock.FIRST, false, 1489340032);
    public static final K0.e_2 secondSpec = new K0.e_2(SettlePaymentBlock.SECOND, false, -2047318117);
    public static final K0.e_2 thirdSpec = new K0.e_2(SettlePaymentBlock.THIRD, false, 834384476);
}
