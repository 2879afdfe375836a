/*
 * Holds a second set of K0.e_2 wrappers built at class load, each pairing a content object with
 * false and its own int constant. Four wrap the searchByName, pin, registerDevice and deviceName
 * label singletons. The other eight wrap list, state and filter content from
 * PontoContentComposable.
 */
package app.kiosk;

public abstract class PontoSecondaryComposables {

    static {
        PontoLabelComposable searchByNameLabel = PontoLabelComposable.searchByNameLabel;
        searchByNameLambda = new K0.e_2(searchByNameLabel, false, -1221985749);
        PontoLabelComposable pinLabel = PontoLabelComposable.pinLabel;
        pinLambda = new K0.e_2(pinLabel, false, 329293901);
        listHeaderLambda = new K0.e_2(PontoContentComposable.listHeaderContent, false, 32272712);
        listRowLambda = new K0.e_2(PontoContentComposable.listRowContent, false, -675906389);
        listFooterLambda = new K0.e_2(PontoContentComposable.listFooterContent, false, -1690925548);
        emptyStateLambda = new K0.e_2(PontoContentComposable.emptyStateContent, false, 1772430319);
        loadingLambda = new K0.e_2(PontoContentComposable.loadingContent, false, -2141967688);
        errorLambda = new K0.e_2(PontoContentComposable.errorContent, false, 1929974963);
        retryLambda = new K0.e_2(PontoContentComposable.retryContent, false, -1142642070);
        filterLambda = new K0.e_2(PontoContentComposable.filterContent, false, 1359323554);
        PontoLabelComposable registerDeviceLabel = PontoLabelComposable.registerDeviceLabel;
        registerDeviceLambda = new K0.e_2(registerDeviceLabel, false, -2021562073);
        PontoLabelComposable deviceNameLabel = PontoLabelComposable.deviceNameLabel;
        deviceNameLambda = new K0.e_2(deviceNameLabel, false, 678371000);
    }

    public static final K0.e_2 deviceNameLambda;

    public static final K0.e_2 emptyStateLambda;

    public static final K0.e_2 errorLambda;

    public static final K0.e_2 filterLambda;

    public static final K0.e_2 listFooterLambda;

    public static final K0.e_2 listHeaderLambda;

    public static final K0.e_2 listRowLambda;

    public static final K0.e_2 loadingLambda;

    /**
     * Draws "PIN" through PontoLabelComposable case 9.
     */
    public static final K0.e_2 pinLambda;

    /**
     * Draws "Registrar este aparelho" through PontoLabelComposable case 7.
     */
    public static final K0.e_2 registerDeviceLambda;

    public static final K0.e_2 retryLambda;

    public static final K0.e_2 searchByNameLambda;
}
