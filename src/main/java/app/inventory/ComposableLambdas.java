/*
 * Builds twelve e_2 values once, at class load. Each wraps one StockComposables or
 * MovementsListContent instance together with false and a fixed integer.
 */
package app.inventory;

import K0.e_2;

public abstract class ComposableLambdas {
    public static final e_2 adjustLambda;
    public static final e_2 dialogLambda;
    public static final e_2 emptyStateLambda;
    public static final e_2 footerLambda;
    public static final e_2 headerLambda;
    public static final e_2 iconLambdaCached;
    public static final e_2 notesLambda;
    public static final e_2 productLambda;
    public static final e_2 quantityLambda;
    public static final e_2 reasonLambda;
    public static final e_2 searchLambda;
    public static final e_2 updateButtonLambda;

    static {
        // Field names do not follow the wrapped content. For example, quantityLambda wraps
        // MovementsListContent.RETRY_BUTTON and headerLambda wraps StockComposables.quantityLabel,
        // so check the initializer before reusing a field.
        updateButtonLambda = new e_2(StockComposables.iconLambda, false, 1401683686);

        quantityLambda = new e_2(MovementsListContent.RETRY_BUTTON, false, -516922680);
        reasonLambda = new e_2(StockComposables.searchPlaceholder, false, 1396637059);
        notesLambda = new e_2(StockComposables.updateButton, false, 1632315234);
        searchLambda = new e_2(MovementsListContent.HEADER, false, -859074966);
        iconLambdaCached = new e_2(MovementsListContent.MOVEMENT_LIST, false, -2096106157);

        adjustLambda = new e_2(MovementsListContent.EMPTY_STATE, false, 1631949106);
        productLambda = new e_2(MovementsListContent.CANCEL_BUTTON, false, 992334657);
        emptyStateLambda = new e_2(StockComposables.adjustStockLabel, false, -259626340);
        headerLambda = new e_2(StockComposables.quantityLabel, false, 1809925227);
        footerLambda = new e_2(StockComposables.reasonLabel, false, -322573292);
        dialogLambda = new e_2(StockComposables.notesLabel, false, 1023180915);
    }
}
