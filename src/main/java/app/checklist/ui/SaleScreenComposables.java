/*
 * Holds the sale screen's shared K0.e_2 wrappers, built once in the static block from either
 * ActionLambdas bodies or SaleActionLambda constants. Each is paired with false and a distinct int
 * key. Every SaleActionLambda constant except RESPONSE, which SaleDialogComposables wraps, is
 * wrapped here exactly once.
 */
package app.checklist.ui;

public abstract class SaleScreenComposables {

    public static final K0.e_2 displaySettingsAction;
    public static final K0.e_2 saleRowLambda;
    public static final K0.e_2 shipmentLambda;
    public static final K0.e_2 labelLambda;
    public static final K0.e_2 trackingLambda;
    public static final K0.e_2 observationsLambda;
    public static final K0.e_2 productLambda;
    public static final K0.e_2 unsentBillingAction;
    public static final K0.e_2 confirmDeliveryAction;
    public static final K0.e_2 blockBuyerAction;
    public static final K0.e_2 cancelSaleAction;
    public static final K0.e_2 searchLambda;
    public static final K0.e_2 orderLambda;
    public static final K0.e_2 confirmAction;
    public static final K0.e_2 confirmLambda;
    public static final K0.e_2 cancelMlAction;
    public static final K0.e_2 statusLambda;
    public static final K0.e_2 itemLambda;
    public static final K0.e_2 editErpAction;
    public static final K0.e_2 trackingCodeLabel;
    public static final K0.e_2 observationsLabel;
    public static final K0.e_2 searchOrdersLabel;
    public static final K0.e_2 emptyIconLambda;

    static {
        // Wraps case 1, the primary-tinted display-settings icon with its content description.
        displaySettingsAction = new K0.e_2(SaleActionLambda.DISPLAY_SETTINGS, false, 1894232852);
        saleRowLambda = new K0.e_2(ActionLambdas.saleRow, false, -1705679920);
        shipmentLambda = new K0.e_2(ActionLambdas.shipment, false, -33982270);
        labelLambda = new K0.e_2(ActionLambdas.label, false, -505154784);
        trackingLambda = new K0.e_2(ActionLambdas.tracking, false, -29811323);
        observationsLambda = new K0.e_2(ActionLambdas.observations, false, 2088300722);
        productLambda = new K0.e_2(ActionLambdas.product, false, 1272253492);
        // Wraps case 11, the "Faturamento não enviado" text.
        unsentBillingAction = new K0.e_2(SaleActionLambda.UNSENT_BILLING, false, 816225657);
        confirmDeliveryAction = new K0.e_2(SaleActionLambda.CONFIRM_DELIVERY, false, 1777286815);
        blockBuyerAction = new K0.e_2(SaleActionLambda.BLOCK_BUYER, false, -653942584);
        cancelSaleAction = new K0.e_2(SaleActionLambda.CANCEL_SALE, false, 1638713383);
        searchLambda = new K0.e_2(ActionLambdas.search, false, -39588453);
        orderLambda = new K0.e_2(ActionLambdas.order, false, 83693213);
        // confirmAction wraps the text body SaleActionLambda.CONFIRM, while confirmLambda below
        // wraps ActionLambdas.confirm; the two are separate objects with separate keys.
        confirmAction = new K0.e_2(SaleActionLambda.CONFIRM, false, -2089710174);
        confirmLambda = new K0.e_2(ActionLambdas.confirm, false, 1508432602);
        cancelMlAction = new K0.e_2(SaleActionLambda.CANCEL_ML_SALE, false, 1838153503);
        statusLambda = new K0.e_2(ActionLambdas.status, false, 1652047996);
        itemLambda = new K0.e_2(ActionLambdas.item, false, 1217542398);
        editErpAction = new K0.e_2(SaleActionLambda.EDIT_IN_ERP, false, 802403011);
        trackingCodeLabel = new K0.e_2(SaleActionLambda.TRACKING_CODE, false, 703265172);
        observationsLabel = new K0.e_2(SaleActionLambda.OBSERVATIONS, false, -1498458549);
        searchOrdersLabel = new K0.e_2(SaleActionLambda.SEARCH_ORDERS, false, -1612565664);
        // Wraps case 10, the search icon drawn with no content description.
        emptyIconLambda = new K0.e_2(SaleActionLambda.EMPTY_ICON, false, 1499384097);
    }
}
