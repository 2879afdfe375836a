/*
 * Submits the user's acceptance with reading evidence gathered from the view model and the page's
 * seen hashes, then refreshes the shared terms status on success. On failure it records an error
 * and marks a 409 conflict as changed text.
 */
package app.bridge

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.legal.EvidenciaDeLeitura
import app.albetro.feature.legal.PaginaDoReaceite
import app.albetro.feature.legal.ReaceiteBody
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SubmitAcceptanceAction(
    private val model: ReaceiteViewModel,
    private val page: PaginaDoReaceite,
    private val statusRefresher: RefreshStatusAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = model.state
        // Integer division truncates, so 45,900 ms on screen gives 45 seconds; a negative value
        // from a clock moved back is clamped to 0 below.
        val segundos = ((System.currentTimeMillis() - model.createdAt) / 1000).toInt()
        val evidencia = EvidenciaDeLeitura(
            docsLidosAteOFim = model.selectedIds.toList(),
            rolagemMaxPct = model.attempts,
            segundosNaTela = if (segundos < 0) 0 else segundos,
            resumosExibidos = page.resumosExibidos,
        )
        val r = runCatching {
            (TermsAcceptanceManager.api.value as ReaceiteApi).acceptReceipt(ReaceiteBody(evidencia, page.hashesVistos))
        }
        r.onSuccess {
            s.update { it.copy(accepting = false) }
            // Re-reading the status makes TermsAcceptanceManager's mode reflect the server's view
            // after this acceptance.
            statusRefresher()
        }
        r.onFailure { e ->
            val mudou = e is ErroHttp && e.code() == 409
            s.update {
                it.copy(
                    accepting = false,
                    textChanged = mudou,
                    error = if (mudou) {
                        "O texto de um documento foi atualizado enquanto você lia. " +
                            "Leia a versão nova antes de aceitar."
                    } else {
                        PorQueFalhou.descrever(e, "registrar o aceite")
                    },
                )
            }
        }
    }
}
