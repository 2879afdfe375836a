/*
 * Holds thirty-three K0.e_2 values created once at class initialization. Each wraps a function
 * from ApiConfig, CatalogComposableFunctionTwo or one of the CatalogActionButtons constants,
 * together with false and a fixed integer. Code elsewhere reads these static fields, so it gets
 * the same wrapper every time. Eight fields wrap CatalogActionButtons constants, which ties their
 * behavior to the index each of those constants carries.
 */
package app.albetro.model;

public abstract class CatalogComposableCacheD {
    public static final K0.e_2 lambda1 = new K0.e_2(ApiConfig.cacheDLambda1, false, 1320002942);
    public static final K0.e_2 lambda2 = new K0.e_2(ApiConfig.cacheDLambda2, false, 1656500621);
    /**
     * moreActionsButton has index 0, so this wrapper leads to the branch that passes the more icon
     * with the "Mais acoes do catalogo" description.
     */
    public static final K0.e_2 lambda3 = new K0.e_2(CatalogActionButtons.moreActionsButton, false, -1138623804);
    public static final K0.e_2 lambda4 = new K0.e_2(CatalogActionButtons.analyticsButton, false, 1401465020);
    public static final K0.e_2 lambda5 = new K0.e_2(CatalogActionButtons.importCsvButton, false, -730404251);
    public static final K0.e_2 lambda6 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda6, false, 1181641638);
    public static final K0.e_2 lambda7 = new K0.e_2(CatalogActionButtons.closeSelectionButton, false, -13358893);
    public static final K0.e_2 lambda8 = new K0.e_2(CatalogActionButtons.activateButton, false, 1917745015);
    /**
     * deactivateButton carries index 7, which has no case of its own. Invoking through this
     * wrapper therefore reaches the default branch, which builds and caches the Filled.Block
     * vector on first use.
     */
    public static final K0.e_2 lambda9 = new K0.e_2(CatalogActionButtons.deactivateButton, false, -1030612050);
    public static final K0.e_2 lambda10 = new K0.e_2(ApiConfig.cacheDLambda10, false, -2070903889);
    public static final K0.e_2 lambda11 = new K0.e_2(ApiConfig.cacheDLambda11, false, 2069886583);
    public static final K0.e_2 lambda12 = new K0.e_2(ApiConfig.cacheDLambda12, false, -1143272426);
    public static final K0.e_2 lambda13 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda13, false, -2100645281);
    public static final K0.e_2 lambda14 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda14, false, -1714782879);
    public static final K0.e_2 lambda15 = new K0.e_2(ApiConfig.cacheDLambda15, false, -1276762778);
    public static final K0.e_2 lambda16 = new K0.e_2(ApiConfig.cacheDLambda16, false, -1258476223);
    public static final K0.e_2 lambda17 = new K0.e_2(ApiConfig.cacheDLambda17, false, -982885782);
    public static final K0.e_2 lambda18 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda18, false, -1861247231);
    public static final K0.e_2 lambda19 = new K0.e_2(ApiConfig.cacheDLambda19, false, -2062961629);
    public static final K0.e_2 lambda20 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda20, false, -1487364217);
    public static final K0.e_2 lambda21 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda21, false, -1495363191);
    public static final K0.e_2 lambda22 = new K0.e_2(ApiConfig.cacheDLambda22, false, -1802675442);
    public static final K0.e_2 lambda23 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda23, false, 1240277784);
    public static final K0.e_2 lambda24 = new K0.e_2(ApiConfig.cacheDLambda24, false, -546707853);
    public static final K0.e_2 lambda25 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda25, false, 1988429342);
    public static final K0.e_2 lambda26 = new K0.e_2(ApiConfig.cacheDLambda26, false, 822405987);
    public static final K0.e_2 lambda27 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda27, false, 970548828);
    public static final K0.e_2 lambda28 = new K0.e_2(ApiConfig.cacheDLambda28, false, 1408568929);
    public static final K0.e_2 lambda29 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda29, false, 1403752915);
    /**
     * addAxisButton has index 1, giving the branch that hands the "Novo eixo" label to y5_2.b.
     */
    public static final K0.e_2 lambda30 = new K0.e_2(CatalogActionButtons.addAxisButton, false, -1255017870);
    public static final K0.e_2 lambda31 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda31, false, 1892364018);
    public static final K0.e_2 lambda32 = new K0.e_2(CatalogComposableFunctionTwo.cacheDLambda32, false, 2083824074);
    /**
     * dismissNoticeButton has index 2, the only icon branch that passes a non-null third argument
     * built from O0.n_2.Y and 16.
     */
    public static final K0.e_2 lambda33 = new K0.e_2(CatalogActionButtons.dismissNoticeButton, false, -1649700657);
}
