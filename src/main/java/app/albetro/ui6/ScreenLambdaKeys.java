/*
 * Builds one shared K0.e_2 per button, label or hint of the products screen when the class loads.
 * Each is made from a ProductFormSlots, CatalogComposables or DialogButtonLambda lambda, the flag
 * false and its own fixed int, and no two ints here repeat. Fields initialize in declaration order
 * and read static fields of those classes, which Java initializes first.
 */
package app.albetro.ui6;

/** Instâncias de ComposableLambda reutilizadas pela tela de produtos. */
public abstract class ScreenLambdaKeys {

    public static final K0.e_2 ScreenLambdaKeyA = new K0.e_2(ProductFormSlots.newProductButton, false, 1320002942);
    public static final K0.e_2 ScreenLambdaKeyB = new K0.e_2(ProductFormSlots.sortButton, false, 1656500621);
    /**
     * Wraps CatalogComposables index 0, which draws the more-vert icon with the description "Mais
     * acoes do catalogo".
     */
    public static final K0.e_2 ScreenLambdaKeyC = new K0.e_2(CatalogComposables.moreActionsButton, false, -1138623804);
    /**
     * This field and the next wrap text branches 3 and 4 of CatalogComposables, showing "Analytics
     * do catalogo" and "Importar CSV".
     */
    public static final K0.e_2 ScreenLambdaKeyD = new K0.e_2(CatalogComposables.analyticsButton, false, 1401465020);
    public static final K0.e_2 ScreenLambdaKeyE = new K0.e_2(CatalogComposables.importCsvButton, false, -730404251);
    public static final K0.e_2 ScreenLambdaKeyF = new K0.e_2(DialogButtonLambda.retryWideButton, false, 1181641638);
    /**
     * Indexes 5, 6 and 7 are the close, activate and deactivate icons; index 7 draws the Block
     * vector kept in J5.m.a.
     */
    public static final K0.e_2 ScreenLambdaKeyG = new K0.e_2(CatalogComposables.closeSelectionButton, false, -13358893);
    public static final K0.e_2 ScreenLambdaKeyH = new K0.e_2(CatalogComposables.activateButton, false, 1917745015);
    public static final K0.e_2 ScreenLambdaKeyI = new K0.e_2(CatalogComposables.deactivateButton, false, -1030612050);
    public static final K0.e_2 ScreenLambdaKeyJ = new K0.e_2(ProductFormSlots.deleteButton, false, -2070903889);
    public static final K0.e_2 ScreenLambdaKeyK = new K0.e_2(ProductFormSlots.searchHint, false, 2069886583);
    public static final K0.e_2 ScreenLambdaKeyL = new K0.e_2(ProductFormSlots.filtersLabel, false, -1143272426);
    public static final K0.e_2 ScreenLambdaKeyM = new K0.e_2(DialogButtonLambda.applyButton, false, -2100645281);
    public static final K0.e_2 ScreenLambdaKeyN = new K0.e_2(DialogButtonLambda.clearButton, false, -1714782879);
    public static final K0.e_2 ScreenLambdaKeyO = new K0.e_2(ProductFormSlots.backFromListButton, false, -1276762778);
    public static final K0.e_2 ScreenLambdaKeyP = new K0.e_2(ProductFormSlots.backFromFiltersButton, false, -1258476223);
    public static final K0.e_2 ScreenLambdaKeyQ = new K0.e_2(ProductFormSlots.editButton, false, -982885782);
    public static final K0.e_2 ScreenLambdaKeyR = new K0.e_2(DialogButtonLambda.retryButton, false, -1861247231);
    public static final K0.e_2 ScreenLambdaKeyS = new K0.e_2(ProductFormSlots.dismissPriceNoticeButton, false, -2062961629);
    public static final K0.e_2 ScreenLambdaKeyT = new K0.e_2(DialogButtonLambda.deleteConfirmButton, false, -1487364217);
    public static final K0.e_2 ScreenLambdaKeyU = new K0.e_2(DialogButtonLambda.cancelConfirmButton, false, -1495363191);
    public static final K0.e_2 ScreenLambdaKeyV = new K0.e_2(ProductFormSlots.deleteVariantLabel, false, -1802675442);
    public static final K0.e_2 ScreenLambdaKeyW = new K0.e_2(DialogButtonLambda.cancelPromptButton, false, 1240277784);
    public static final K0.e_2 ScreenLambdaKeyX = new K0.e_2(ProductFormSlots.editProductLabel, false, -546707853);
    public static final K0.e_2 ScreenLambdaKeyY = new K0.e_2(DialogButtonLambda.cancelSheetButton, false, 1988429342);
    public static final K0.e_2 ScreenLambdaKeyZ = new K0.e_2(ProductFormSlots.newVariantLabel, false, 822405987);
    public static final K0.e_2 ScreenLambdaKeyAa = new K0.e_2(DialogButtonLambda.cancelOtherButton, false, 970548828);
    public static final K0.e_2 ScreenLambdaKeyBb = new K0.e_2(ProductFormSlots.variationAxesLabel, false, 1408568929);
    public static final K0.e_2 ScreenLambdaKeyCc = new K0.e_2(DialogButtonLambda.addButton, false, 1403752915);
    /**
     * Wraps index 1, which shows the text "Novo eixo (Cor, Tamanho, Voltagem)".
     */
    public static final K0.e_2 ScreenLambdaKeyDd = new K0.e_2(CatalogComposables.newAxisButton, false, -1255017870);
    public static final K0.e_2 ScreenLambdaKeyEe = new K0.e_2(DialogButtonLambda.addItemButton, false, 1892364018);
    public static final K0.e_2 ScreenLambdaKeyFf = new K0.e_2(DialogButtonLambda.retryAltButton, false, 2083824074);
    /**
     * Wraps index 2, the dismiss-hint icon, which is the only CatalogComposables branch that
     * passes a non-null third argument.
     */
    public static final K0.e_2 ScreenLambdaKeyGg = new K0.e_2(CatalogComposables.dismissHintButton, false, -1649700657);

}
