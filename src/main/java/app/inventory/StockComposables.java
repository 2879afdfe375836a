/*
 * One class stands for eight two-argument render functions, chosen by index. Indexes 0 and 5 draw
 * icons through T0_2.a, and the others draw fixed text through d4_2.b. Each static field holds one
 * index, but names do not always match the output: updateButton (index 5) draws the search icon,
 * while the refresh icon comes from iconLambda (index 0).
 */
package app.inventory;

import app.albetro.ui4.VarianceApprovalUi;

import C0.p_2;

import H5.WmsWarehouseHelper;

import app.albetro.theme.AppColors;

import d7.B_2;

import r7.e_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class StockComposables implements e_2 {

    public static final StockComposables adjustStockLabel;
    public static final StockComposables iconLambda;
    public static final StockComposables notesLabel;
    public static final StockComposables productLabel;
    public static final StockComposables quantityLabel;
    public static final StockComposables reasonLabel;
    public static final StockComposables searchPlaceholder;
    public static final StockComposables updateButton;
    /**
     * Selects the branch in invoke; any index not matched by cases 0 to 6, including 7, falls to
     * the default branch.
     */
    public final int index;

    static {
        iconLambda = new StockComposables(0);
        quantityLabel = new StockComposables(1);
        reasonLabel = new StockComposables(2);
        notesLabel = new StockComposables(3);
        searchPlaceholder = new StockComposables(4);
        updateButton = new StockComposables(5);
        adjustStockLabel = new StockComposables(6);
        productLabel = new StockComposables(7);
    }

    public StockComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                p_2 composer = (p_2) obj;
                // When the two low bits of the flags equal 2 and composer.D() is true, only
                // composer.Q() runs and nothing is drawn. For example, flags 6 give 6 & 3 = 2,
                // while flags 1 give 1 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Draws the refresh icon with the text "Atualizar" and the ICON_TINT colour;
                    // the trailing integers are passed unchanged.
                    T0_2.a(WmsWarehouseHelper.getRefreshIcon(), "Atualizar", null, AppColors.ICON_TINT, composer, 3120, 4);
                }
                return B_2.a;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 1, 2, 3, 4, 6 and the default differ only in the string given to
                    // d4_2.b; every other argument is the same.
                    d4_2.b("Quantidade", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
            case 2: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Motivo (obrigat\u00f3rio)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
            case 3: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Observa\u00e7\u00f5es (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
            case 4: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Buscar SKU ou produto…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
            case 5: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Unlike case 0, the search icon gets no text and no tint, only null and 0L.
                    T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
                }
                return B_2.a;
            }
            case 6: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Ajustar estoque", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Reached for index 7, held by productLabel, and for any index not listed
                    // above.
                    d4_2.b("Produto, SKU ou motivo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            }
        }
    }
}
