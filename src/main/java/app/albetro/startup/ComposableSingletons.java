/*
 * Holds four shared static instances, built once when the class loads; three wrap ScreenLambda
 * constants and one wraps SignInWithOtherAccountButton.instance, each with false and a fixed
 * integer key.
 */
package app.albetro.startup;

import K0.e_2;

public abstract class ComposableSingletons {
    public static final e_2 emptyStateLambda;
    public static final e_2 errorLambda;
    public static final e_2 listItemLambda;
    public static final e_2 loadingLambda;

    static {
        emptyStateLambda = new e_2(ScreenLambda.SCREEN_HEADER, false, -1350911461);
        loadingLambda = new e_2(ScreenLambda.SCREEN_BUTTON, false, 95343680);
        errorLambda = new e_2(ScreenLambda.SCREEN_FOOTER, false, 1267898962);
        listItemLambda = new e_2(SignInWithOtherAccountButton.instance, false, -1763900211);
    }
}
