/*
 * A shared Function0 that does nothing and returns Unit, usable wherever an empty callback is
 * needed.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
