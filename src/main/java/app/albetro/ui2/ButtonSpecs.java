/*
 * Two shared static K0.e_2 instances, built once from PRIMARY and SECONDARY content with fixed
 * integer arguments.
 */
package app.albetro.ui2;

public abstract class ButtonSpecs {
    public static final K0.e_2 primarySpec = new K0.e_2(SettlePaymentBlock.PRIMARY, false, -48130176);

    public static final K0.e_2 secondarySpec = new K0.e_2(SpecContent.SECONDARY, false, 1728162098);

}
