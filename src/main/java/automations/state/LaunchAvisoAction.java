/*
 * A no-argument action that, when invoked, sets openAviso to null. It then starts an
 * AvisoDoRegistroJob through D7.G_2.w in the captured scope. The job holds tarefaId, aviso,
 * dismissed and sendState. AvisoDoRegistroContent creates and remembers this action and passes it
 * on as its click handler.
 */
package automations.state;

import app.albetro.feature.automations.AvisoDoRegistro;

public final class LaunchAvisoAction implements t7.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final C0.e0_2 openAviso;
    public final long tarefaId;
    public final AvisoDoRegistro aviso;
    public final C0.e0_2 dismissed;
    public final C0.i0_2 sendState;

    public LaunchAvisoAction(long tarefaId, C0.e0_2 openAviso, C0.e0_2 dismissed, C0.i0_2 sendState, kotlinx.coroutines.CoroutineScope scope, AvisoDoRegistro aviso) {
        TipoAutomacao tipo = TipoAutomacao.TAREFA;
        this.scope = scope;
        this.openAviso = openAviso;
        this.tarefaId = tarefaId;
        this.aviso = aviso;
        this.dismissed = dismissed;
        this.sendState = sendState;
    }

    @Override
    public final Object invoke() {
        // openAviso is cleared synchronously on the calling thread, before the job is launched.
        // The job is never given openAviso.
        openAviso.setValue(null);
        TipoAutomacao tipo = TipoAutomacao.TAREFA;
        AvisoDoRegistro aviso = this.aviso;
        C0.e0_2 dismissed = this.dismissed;
        C0.i0_2 sendState = this.sendState;
        long tarefaId = this.tarefaId;
        AvisoDoRegistroJob job = new AvisoDoRegistroJob(tarefaId, aviso, dismissed, sendState, null);
        D7.G_2.w(scope, null, null, job, 3);
        return f7.B_2.a;
    }
}
