/*
 * Dispatches one Function2 to three composable bodies by its arity field: 0 shows
 * SubscriptionGate.UserStatusScreen, 1 passes ComposableSingletons.emptyStateLambda as content to
 * G3_2.a, and any other value calls StateView.Content. Each branch first checks the changed flags
 * and may call composer.Q() instead of drawing.
 */
package app.albetro.startup;

import C0.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.ui4.SubscriptionGate;

import widgets.StateView;

import app.ui.G3_2;

public final class ScreenLambda implements Function2 {
    public static final ScreenLambda SCREEN_HEADER = new ScreenLambda(0);
    public static final ScreenLambda SCREEN_BUTTON = new ScreenLambda(1);
    public static final ScreenLambda SCREEN_FOOTER = new ScreenLambda(2);
    /**
     * Picks the branch in invoke; values other than 0 and 1 take the default branch.
     */
    public final int arity;

    public ScreenLambda(int kind) {
        this.arity = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.arity) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // composer.D() is consulted only when the low two bits of changed equal 2; for
                // example changed 6 gives 6 & 3 = 2, while changed 3 gives 3 and goes straight to
                // drawing.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    SubscriptionGate.UserStatusScreen(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    K0.e_2 content = ComposableSingletons.emptyStateLambda;
                    G3_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, content, composer2, 12582918, 126);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    K0.e_2 emptyState = ComposableSingletons.emptyStateLambda;
                    StateView.Content(48, composer3, false);
                }
                return Unit.INSTANCE;
        }
    }
}
