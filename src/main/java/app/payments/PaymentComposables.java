/*
 * Creates two K0.e_2 values once at class load. They wrap the BACK_BUTTON and PASSWORD_TITLE
 * instances of PaymentScreenLambda, each with false and its own fixed integer key.
 */
package app.payments;

// Stable composable lambdas shared by the payment screens.
public abstract class PaymentComposables {
    public static final K0.e_2 backButton;
    public static final K0.e_2 passwordTitle;

    static {
        PaymentScreenLambda backButtonLambda = PaymentScreenLambda.BACK_BUTTON;
        backButton = new K0.e_2(backButtonLambda, false, 1800342259);
        PaymentScreenLambda passwordTitleLambda = PaymentScreenLambda.PASSWORD_TITLE;
        passwordTitle = new K0.e_2(passwordTitleLambda, false, -1811178409);
    }
}
