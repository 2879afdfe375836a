/*
 * Holds one K0.e_2, built once at class load from DashboardItemContent.INSTANCE with a fixed int
 * key.
 */
package app.screens.main;

public abstract class RootComposables {
    public static final K0.e_2 rootComposable;

    static {
        DashboardItemContent content = DashboardItemContent.INSTANCE;
        rootComposable = new K0.e_2(content, false, -1020446874);
    }
}
