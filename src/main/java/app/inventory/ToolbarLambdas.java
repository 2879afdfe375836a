/*
 * Builds three e_2 wrappers at class load, one around StockComposables.productLabel and two around
 * MovementsListContent entries, each with false and a fixed integer.
 */
package app.inventory;

import K0.e_2;

public abstract class ToolbarLambdas {
    public static final e_2 filterLambda;
    public static final e_2 sheetLambda;
    public static final e_2 toolbarLambda;

    static {
        toolbarLambda = new e_2(StockComposables.productLabel, false, 2018359365);
        filterLambda = new e_2(MovementsListContent.NO_MOVEMENTS_ITEM, false, 1763551793);
        sheetLambda = new e_2(MovementsListContent.LOAD_MORE_BUTTON, false, 1419431701);
    }
}
