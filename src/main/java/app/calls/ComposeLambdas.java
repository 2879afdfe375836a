/*
 * Wraps each ComposeLambdaHolder singleton once, at class load, in a K0.e_2 with false and a fixed
 * int key, so the wrapped bodies can be shared.
 */
package app.calls;

import K0.e_2;

public abstract class ComposeLambdas {
    public static final e_2 searchBarLambda;
    public static final e_2 toolbarLambda;

    static {
        ComposeLambdaHolder composeLambdaHolder = ComposeLambdaHolder.SEARCH_BAR;
        searchBarLambda = new e_2(composeLambdaHolder, false, 2126056863);
        ComposeLambdaHolder composeLambdaHolder2 = ComposeLambdaHolder.TOOLBAR;
        toolbarLambda = new e_2(composeLambdaHolder2, false, -1019078146);
    }
}
