/*
 * Holds twelve composable lambda singletons, each built once in the static initializer from a
 * ReceivingButtonContent or ReceivingButtonContent2 instance and a fixed integer. Screens can then
 * use the same object on every composition.
 */
package app.albetro.ui8;

// Composable lambdas of the receiving screens
public abstract class ReceivingComposables {
    public static final K0.e_2 refreshIcon;
    public static final K0.e_2 backIcon;
    public static final K0.e_2 detailHeader;
    public static final K0.e_2 emptyMessage;
    public static final K0.e_2 errorMessage;
    public static final K0.e_2 listHeader;
    public static final K0.e_2 loadingIndicator;
    public static final K0.e_2 nfeKeyLabel;
    public static final K0.e_2 nfeKeyHint;
    public static final K0.e_2 nfeLabel;
    public static final K0.e_2 totalLabel;
    public static final K0.e_2 verifiedLabel;

    static {
        // Field names do not always match the instance passed in: for example, nfeKeyLabel gets
        // receivingItemRow and listHeader gets retryButton. When changing what a screen shows,
        // follow the constructor argument, not the field name. Each integer stays tied to its own
        // field.
        nfeLabel = new K0.e_2(ReceivingButtonContent.nfeLabel, false, 1736408979);
        refreshIcon = new K0.e_2(ReceivingButtonContent.refreshButton, false, 1989344458);
        nfeKeyLabel = new K0.e_2(ReceivingButtonContent2.receivingItemRow, false, 1478637861);
        listHeader = new K0.e_2(ReceivingButtonContent2.retryButton, false, -1018691689);
        detailHeader = new K0.e_2(ReceivingButtonContent2.okButton, false, -1413336787);
        nfeKeyHint = new K0.e_2(ReceivingButtonContent.nfeKeyHint, false, -1835455108);
        emptyMessage = new K0.e_2(ReceivingButtonContent2.searchButton, false, -1285331725);
        errorMessage = new K0.e_2(ReceivingButtonContent2.openButton, false, -1073813037);
        loadingIndicator = new K0.e_2(ReceivingButtonContent2.fallbackOkButton, false, 1949202792);
        backIcon = new K0.e_2(ReceivingButtonContent.backButton, false, -1994949212);
        totalLabel = new K0.e_2(ReceivingButtonContent2.registerButton, false, 969925081);
        verifiedLabel = new K0.e_2(ReceivingButtonContent2.finishButton, false, 118892225);
    }
}
