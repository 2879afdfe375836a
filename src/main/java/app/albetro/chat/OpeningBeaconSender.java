/*
 * Keeps one pending opening in the shared static field pending and turns it into a
 * BeaconDaAbertura made of its source and two phase timestamps, which is handed to H_2.v with
 * scope as a SendOpeningBeaconJob. scope joins H_2.b() with Dispatchers.getIO(), and serviceLazy
 * defers building its value through ServiceProvider(0). Because pending is a single static slot,
 * storing a new opening replaces the old one.
 */
package app.albetro.chat;

import B7.H_2;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.albetro.core.push.BeaconDaAbertura;
import app.albetro.core.push.FasesDaAbertura;

import app.albetro.ui4.WmsDashboardComposablesKt;

import app.pelverix.ui.LazyFactory;

import kotlin.Lazy;

// Envia o beacon da abertura pendente quando o token recebido coincide
// com o da abertura guardada; a abertura e consumida uma unica vez.
public abstract class OpeningBeaconSender {
    public static PendingOpening pending;
    public static final CoroutineScope scope = H_2.a(WmsDashboardComposablesKt.plusContext(H_2.b(), Dispatchers.getIO()));
    public static final Lazy serviceLazy = LazyFactory.lazy(new ServiceProvider(0));

    public static void sendPending(int token) {
        PendingOpening pendingOpening = OpeningBeaconSender.pending;
        if (pendingOpening != null) {
            // A different token leaves pending stored for a later matching call.
            if (pendingOpening.token != token) {
                pendingOpening = null;
            }
            if (pendingOpening != null) {
                // Cleared before the phase check, so a matched opening with no phases is still
                // discarded, and a repeated call with the same token finds nothing.
                OpeningBeaconSender.pending = null;
                Long firstPhaseAt = (Long) pendingOpening.firstPhaseAt;
                // Sem nenhuma fase medida nao ha beacon a enviar
                if (firstPhaseAt == null && (Long) pendingOpening.secondPhaseAt == null) {
                    return;
                }
                Long secondPhaseAt = (Long) pendingOpening.secondPhaseAt;
                String source = (String) pendingOpening.source;
                FasesDaAbertura fases = new FasesDaAbertura(source, firstPhaseAt, secondPhaseAt, null, 8, null);
                BeaconDaAbertura beacon = new BeaconDaAbertura(fases, null, 2, null);
                SendOpeningBeaconJob job = new SendOpeningBeaconJob(beacon, null);
                H_2.v(scope, null, null, job, 3);
            }
        }
    }
}
