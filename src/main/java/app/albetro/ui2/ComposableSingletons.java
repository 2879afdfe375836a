/*
 * Builds six shared K0.e_2 instances once, when the class is first initialized. Each one wraps one
 * SettlePaymentBlock constant, from FIRST to SIXTH, together with false and a fixed int key. The
 * fields are static finals, so every reader gets the same instance rather than a new one on each
 * use.
 */
package app.albetro.ui2;

public abstract class ComposableSingletons {
    public static final K0.e_2 lambda1;
    public static final K0.e_2 lambda2;
    public static final K0.e_2 lambda3;
    public static final K0.e_2 lambda4;
    public static final K0.e_2 lambda5;
    public static final K0.e_2 lambda6;

    static {
        // Each constant is paired with its own key by position, so when reordering these lines
        // keep each pair together.
        SettlePaymentBlock settlePaymentBlock = SettlePaymentBlock.FIRST;
        lambda1 = new K0.e_2(settlePaymentBlock, false, -358366018);
        SettlePaymentBlock settlePaymentBlock2 = SettlePaymentBlock.SECOND;
        lambda2 = new K0.e_2(settlePaymentBlock2, false, 1547584245);
        SettlePaymentBlock settlePaymentBlock3 = SettlePaymentBlock.THIRD;
        lambda3 = new K0.e_2(settlePaymentBlock3, false, 1204473283);
        SettlePaymentBlock settlePaymentBlock4 = SettlePaymentBlock.FOURTH;
        lambda4 = new K0.e_2(settlePaymentBlock4, false, -123021640);
        SettlePaymentBlock settlePaymentBlock5 = SettlePaymentBlock.FIFTH;
        lambda5 = new K0.e_2(settlePaymentBlock5, false, -1977726206);
        SettlePaymentBlock settlePaymentBlock6 = SettlePaymentBlock.SIXTH;
        lambda6 = new K0.e_2(settlePaymentBlock6, false, 89694381);
    }
}
