/*
 * Wraps one call to ReceitasScreen.renderStatusSimulacao as a two-argument callback. The first
 * argument is cast to the composer, and the second is unboxed but its value is unused. Every
 * selector value reaches the same call.
 */
package automations.state;

import app.albetro.support2.ReceitasScreen;
import f7.Unit;
import t7.Function2;

public final class ActionLambda implements Function2 {
    public final int selector;
    public final NaoDisparoMotivo owner;
    public final int flags;

    public ActionLambda(NaoDisparoMotivo owner, int flags, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.selector;
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            default: {
                // 1 | flags sets the lowest bit, so flags 0 and flags 1 both pass on 1.
                int updated = C0.d_2.c0(1 | this.flags);
                ReceitasScreen.renderStatusSimulacao(this.owner, composer, updated);
                return Unit.a;
            }
            case 0:
        }
        int updated = C0.d_2.c0(1 | this.flags);
        ReceitasScreen.renderStatusSimulacao(this.owner, composer, updated);
        return Unit.a;
    }
}
