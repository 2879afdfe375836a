/*
 * Holds static e_2 objects, each built once from a LaborIconContent or LaborListContent instance,
 * false and a fixed constant. scrapLambda wraps SWAP, which draws the default-branch icon.
 */
package app.production.labor;

import K0.e_2;

public abstract class LaborComposables {
    public static final e_2 titleLambda = new e_2(LaborIconContent.TITLE, false, -186662054);
    public static final e_2 startLambda = new e_2(LaborIconContent.MEASURE, false, 1685959316);
    public static final e_2 endLambda = new e_2(LaborIconContent.MATERIAL, false, 1757684157);
    public static final e_2 scrapLambda = new e_2(LaborIconContent.SWAP, false, 90254349);
    public static final e_2 listLambda = new e_2(LaborListContent.LIST, false, 943164643);
    public static final e_2 emptyLambda = new e_2(LaborListContent.EMPTY, false, -1888978535);
    public static final e_2 footerLambda = new e_2(LaborListContent.FOOTER, false, -965746288);
}
