/*
 * Implements a two-argument callback whose body is picked by kind. Kind 0 gets a Function0 through
 * the composer and passes it, with ComposeLambdas.secondLambda, to y0.f1_2.m. Any other kind
 * passes a fixed text to y0.d4_2.b. Both kinds take one short path: when the second argument's low
 * two bits equal 2 and D() returns true, only Q() runs. The two shared instances feed
 * ComposeLambdas' third and fourth values.
 */
package app.albetro.update;

import app.albetro.chat.ServiceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public static final ContentLambda plainInstance = new ContentLambda(0);
    public static final ContentLambda bannerInstance = new ContentLambda(1);

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // Example: a second argument of 6 gives 6 & 3 = 2, so D() decides; 7 gives 3, and
                // the full path runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-336571227);
                    Object remembered = composer.M();
                    // A ServiceProvider(9) is built only when M() returns C0.l_2.a, and is handed
                    // to g0; the cast below needs whatever M() returned to be a Function0.
                    if (remembered == C0.l_2.a) {
                        remembered = new ServiceProvider(9);
                        composer.g0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.q(false);
                    y0.f1_2.m(function0, null, false, null, null, null, null, null, null, ComposeLambdas.secondLambda, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            // Every kind other than 0, negatives included, lands here.
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y0.d4_2.b("Atualização disponível", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
