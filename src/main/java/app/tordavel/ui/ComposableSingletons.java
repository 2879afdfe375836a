/*
 * Holds five shared K0.e_2 instances. Each is built once, at class load, from a fixed content
 * object, the value false and a fixed integer, so callers reuse these fields rather than building
 * new ones.
 */
package app.tordavel.ui;

public abstract class ComposableSingletons {

    public static final K0.e_2 worktreesTitleComposable =
        new K0.e_2(ScreenContentLambda.worktreesTitle, false, 999360429);
    public static final K0.e_2 backButtonComposable =
        new K0.e_2(ScreenContentLambda.backButton, false, -305497693);
    public static final K0.e_2 messageInputComposable =
        new K0.e_2(ScreenContentLambda.messageInputPlaceholder, false, -460525649);
    public static final K0.e_2 secondaryComposableA =
        new K0.e_2(TextButtonContent.TRADE_BUTTON, false, 753447891);
    public static final K0.e_2 secondaryComposableB =
        new K0.e_2(TextButtonContent.KEEP_BUTTON, false, 518174353);
}
