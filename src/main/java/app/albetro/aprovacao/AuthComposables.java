/*
 * Holds seven static K0.e_2 instances. Each is built from a body object, false and its own fixed
 * integer. Three wrap the AuthScreenLambda singletons and four wrap DeviceDialogContent entries.
 */
package app.albetro.aprovacao;

public abstract class AuthComposables {
    public static final K0.e_2 backButtonComposable = new K0.e_2(AuthScreenLambda.backButtonLambda, false, 1662114860);
    /**
     * This field and the next three wrap DeviceDialogContent entries, not AuthScreenLambda ones,
     * so their password names do not say what they hold.
     */
    public static final K0.e_2 passwordFieldComposable = new K0.e_2(DeviceDialogContent.removeDeviceButton, false, -609635014);
    public static final K0.e_2 passwordHintComposable = new K0.e_2(DeviceDialogContent.noOtherDeviceCard, false, -2095448768);
    public static final K0.e_2 passwordErrorComposable = new K0.e_2(DeviceDialogContent.removeButton, false, -1856702163);
    public static final K0.e_2 passwordSubmitComposable = new K0.e_2(DeviceDialogContent.cancelButton, false, -678328407);
    public static final K0.e_2 confirmTitleComposable = new K0.e_2(AuthScreenLambda.confirmTitleLambda, false, 1779714628);
    public static final K0.e_2 passwordLabelComposable = new K0.e_2(AuthScreenLambda.passwordLabelLambda, false, -1384127);
}
