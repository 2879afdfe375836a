/*
 * Five shared static K0.e_2 instances: four built from SettlePaymentBlock content and one from
 * SpecContent.PAGE, each with false and its own fixed integer.
 */
package app.albetro.ui2;

public abstract class FlowSpecs {
    public static final K0.e_2 headerSpec = new K0.e_2(SettlePaymentBlock.HEADER, false, -1129117938);
    public static final K0.e_2 bodySpec = new K0.e_2(SettlePaymentBlock.BODY, false, -1423370394);
    public static final K0.e_2 footerSpec = new K0.e_2(SettlePaymentBlock.FOOTER, false, 791013224);
    public static final K0.e_2 sideSpec = new K0.e_2(SettlePaymentBlock.SIDE, false, -539051973);
    public static final K0.e_2 pageSpec = new K0.e_2(SpecContent.PAGE, false, 1367956461);
}
