/*
 * Pairs this phone with the user and organization in pairingInfo, reports the result to the
 * message state, and after a success also sends capabilities. The busy flag is cleared in finally,
 * so it is reset whether pairing succeeds, is refused, throws or is cancelled.
 */
package app.albetro.telefonia

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.albetro.callbacks.CallbackDispatcher
import promo.ErrorEvent
import java.util.concurrent.CancellationException

class PairDeviceCoroutine(
    private val context: FragmentActivity,
    private val pairingInfo: Pair<String, Long>,
    private val messageState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // pairingInfo.first is the user id and second the organization id, the order
            // FetchSessionUserCoroutine builds them in.
            val resultado = PairingService.pairDevice(
                context = context,
                userId = pairingInfo.first,
                orgId = pairingInfo.second,
                log = CallbackDispatcher(context, /* kind = */ 5, messageState),
            )

            // Success and refusal come back as values; only unexpected errors reach the catch
            // blocks below.
            when (resultado) {
                is PairingSuccess -> {
                    ErrorEvent.anotar(
                        context,
                        messageState,
                        buildString {
                            append("✅ pareado: aparelho ${resultado.aparelhoId}")
                            append(" status=${resultado.status}")
                            append(" strongBox=${resultado.strongBox}")
                        }
                    )
                    // Capabilities are sent only after a successful pairing, tagged with the token
                    // pareamento.
                    ErrorEvent.sendCapabilities(
                        context = context,
                        token = "pareamento",
                        line = MessageLogReference(context, messageState, 0))

                }
                is PairingFailure -> {
                    ErrorEvent.anotar(context, messageState, buildString {
                        append("❌ pareamento recusado no passo ${resultado.passo}")
                        append(": ${resultado.motivo}")
                    })
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a pairing
            // failure by the catch-all below.
            throw e
        } catch (e: Throwable) {
            ErrorEvent.anotar(context, messageState, buildString {
                append("pareamento falhou: ")
                append(e.javaClass.simpleName)
                append(": ${e.message}")
            })
        } finally {
            busyState.value = false
        }
    }
}
