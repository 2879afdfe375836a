/*
 * Builds six shared K0.e_2 values once, in the static initializer. Each value wraps one
 * ScreenItemLambdas constant together with false and an integer constant that differs for each
 * item. The fields are static and final, so every reader sees the same six instances after class
 * initialization, and the abstract class is never instantiated for them.
 */
package app.albetro.ui3;

public abstract class ComposeSingletons {
    public static final K0.e_2 dividerItem;
    public static final K0.e_2 emptyIncompleteProductsItem;
    public static final K0.e_2 emptyPendingLandingsItem;
    public static final K0.e_2 approveButton;
    public static final K0.e_2 emptyScriptsItem;
    public static final K0.e_2 deleteScriptButton;

    static {
        // Each constant is read into a local and passed straight to K0.e_2. The third argument is
        // a distinct integer per item, and the second is false for all six.
        ScreenItemLambdas screenItemLambdas = ScreenItemLambdas.DividerItem;
        dividerItem = new K0.e_2(screenItemLambdas, false, -358366018);
        ScreenItemLambdas screenItemLambdas2 = ScreenItemLambdas.EmptyIncompleteProductsItem;
        emptyIncompleteProductsItem = new K0.e_2(screenItemLambdas2, false, 1547584245);
        ScreenItemLambdas screenItemLambdas3 = ScreenItemLambdas.EmptyPendingLandingsItem;
        emptyPendingLandingsItem = new K0.e_2(screenItemLambdas3, false, 1204473283);
        ScreenItemLambdas screenItemLambdas4 = ScreenItemLambdas.ApproveButton;
        approveButton = new K0.e_2(screenItemLambdas4, false, -123021640);
        ScreenItemLambdas screenItemLambdas5 = ScreenItemLambdas.EmptyScriptsItem;
        emptyScriptsItem = new K0.e_2(screenItemLambdas5, false, -1977726206);
        ScreenItemLambdas screenItemLambdas6 = ScreenItemLambdas.DeleteScriptButton;
        deleteScriptButton = new K0.e_2(screenItemLambdas6, false, 89694381);
    }
}
