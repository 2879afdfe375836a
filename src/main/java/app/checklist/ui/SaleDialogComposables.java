/*
 * Creates six K0.e_2 wrappers once at class initialization: five around ActionLambdas bodies and
 * one around SaleActionLambda.RESPONSE. Each is created with false and its own distinct int key,
 * and the final static fields hand every caller the same instances.
 */
package app.checklist.ui;

public abstract class SaleDialogComposables {

    public static final K0.e_2 reasonPickerLambda;
    public static final K0.e_2 buyerDialogLambda;
    public static final K0.e_2 cancelDialogLambda;
    public static final K0.e_2 confirmDialogLambda;
    public static final K0.e_2 actionLambda;
    public static final K0.e_2 deliveryDialogLambda;

    static {
        reasonPickerLambda = new K0.e_2(ActionLambdas.reasonPicker, false, -1625223741);
        buyerDialogLambda = new K0.e_2(ActionLambdas.buyerDialog, false, 1906332528);
        cancelDialogLambda = new K0.e_2(ActionLambdas.cancelDialog, false, -1117261301);
        confirmDialogLambda = new K0.e_2(ActionLambdas.confirmDialog, false, -554792149);
        actionLambda = new K0.e_2(SaleActionLambda.RESPONSE, false, -722038772);
        deliveryDialogLambda = new K0.e_2(ActionLambdas.deliveryDialog, false, 1274358024);
    }
}
