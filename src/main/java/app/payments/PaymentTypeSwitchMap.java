/*
 * Builds a static int table sized to ConfirmationMethod's constant count and sets slots 0 and 1 to
 * 1 and 2. Each write sits in its own try, so a NoSuchFieldError skips only that slot.
 */
package app.payments;

public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$app$payments$VerificationMethod;

    static {
        int[] mapping = new int[ConfirmationMethod.values().length];
        try {
            ConfirmationMethod method = ConfirmationMethod.SENHA;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConfirmationMethod method = ConfirmationMethod.SENHA;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payments$VerificationMethod = mapping;
    }
}
