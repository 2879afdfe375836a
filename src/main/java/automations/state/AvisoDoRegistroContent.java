/*
 * A two-argument callback that remembers a LaunchAvisoAction and passes it as the first argument
 * to x2_2.o, along with ChipComposables.lambda1. The action is built from the captured scope, task
 * id and aviso, plus the openAviso, dismissed and sendState holders. It is rebuilt only when the
 * change checks report a difference in scope, TipoAutomacao.TAREFA, tarefaId or aviso, or when
 * nothing has been stored yet. The three holders are not part of that check.
 */
package automations.state;

import app.albetro.feature.automations.AvisoDoRegistro;

import y0.x2_2;

public final class AvisoDoRegistroContent implements t7.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final long tarefaId;
    public final AvisoDoRegistro aviso;
    public final C0.e0_2 openAviso;
    public final C0.e0_2 dismissed;
    public final C0.i0_2 sendState;

    public AvisoDoRegistroContent(long tarefaId, C0.e0_2 openAviso, C0.e0_2 dismissed, C0.i0_2 sendState, kotlinx.coroutines.CoroutineScope scope, AvisoDoRegistro aviso) {
        TipoAutomacao tipo = TipoAutomacao.TAREFA;
        this.scope = scope;
        this.tarefaId = tarefaId;
        this.aviso = aviso;
        this.openAviso = openAviso;
        this.dismissed = dismissed;
        this.sendState = sendState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.p_2 composer = (C0.p_2) o;
        // Only the low two bits of the int argument are tested. For example, 2 or 6 gives 2 after
        // & 3, so when composer.D() is also true the branch calls composer.Q() and builds nothing.
        // A value of 0, 1 or 3 always takes the else path.
        if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1400905955);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Bitwise | is used instead of ||, so composer.i, g and f each run on every pass, even
            // after one of them has already reported a change.
            boolean changed = composer.i(scope) | composer.g(TipoAutomacao.TAREFA) | composer.f(tarefaId);
            AvisoDoRegistro aviso = this.aviso;
            boolean invalid = changed | composer.g(aviso);
            Object remembered = composer.M();
            // Recreate the click handler only when one of its inputs changed.
            if (invalid || remembered == C0.l_2.a) {
                C0.e0_2 dismissed = this.dismissed;
                C0.e0_2 openAviso = this.openAviso;
                long tarefaId = this.tarefaId;
                C0.i0_2 sendState = this.sendState;
                remembered = new LaunchAvisoAction(tarefaId, openAviso, dismissed, sendState, scope, aviso);
                composer.g0(remembered);
            }
            t7.a_2 onClick = (t7.a_2) remembered;
            composer.q(false);
            // The remembered action and ChipComposables.lambda1 are the only values supplied here;
            // every other argument is passed as null, false or a fixed int.
            x2_2.o(onClick, null, false, null, null, null, null, null, null, ChipComposables.lambda1, composer, 805306368, 510);
        }
        return f7.B_2.a;
    }
}
