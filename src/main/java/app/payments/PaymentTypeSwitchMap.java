package app.payments;

public abstract class PaymentTypeSwitchMap {
    /**
     * Switch table for VerificationMethod, sized to the enum's constant count.
     */
    public static final int[] $SwitchMap$app$payments$VerificationMethod;

    static {
        int[] mapping = new int[VerificationMethod.values().length];
        // A NoSuchFieldError is swallowed, leaving that slot at 0.
        try {
            VerificationMethod method = VerificationMethod.SENHA;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VerificationMethod method = VerificationMethod.SENHA;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payments$VerificationMethod = mapping;
    }
}
