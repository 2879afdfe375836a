/*
 * Builds three K0.e_2 instances once in the static initializer, two from ScreenItemLambdas and one
 * from UiTextContent, each with false and a fixed integer, held in shared final fields.
 */
package app.albetro.ui3;

public abstract class TopBarComposables {
    public static final K0.e_2 deleteButtonLambda;
    public static final K0.e_2 cancelDialogButtonLambda;
    public static final K0.e_2 deleteCouponLabelLambda;

    static {
        K0.e_2 deleteButton = new K0.e_2(ScreenItemLambdas.DeleteButton, false, -471593041);
        deleteButtonLambda = deleteButton;
        K0.e_2 cancelDialogButton = new K0.e_2(ScreenItemLambdas.CancelDialogButton, false, -452051919);
        cancelDialogButtonLambda = cancelDialogButton;
        K0.e_2 deleteCouponLabel = new K0.e_2(UiTextContent.deleteCouponLabel, false, -1795344394);
        deleteCouponLabelLambda = deleteCouponLabel;
    }
}
