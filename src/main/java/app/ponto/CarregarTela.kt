/*
 * Loads the admin panel, reading collaborators first. If that read fails with an authorization
 * message, every section gets one blocking message and the load returns early with semPermissao
 * true. Any other collaborator failure is recorded, and the load goes on. The mirror and
 * adjustments then load concurrently, and their failures land in the shared falhas map.
 */
package app.ponto

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Carrega o painel: colaboradores primeiro, depois espelho e ajustes em paralelo. */
internal class CarregarTela(
    private val carregarPainel: CarregarPainel,
    private val carregarMarcacoes: CarregarMarcacoes,
    private val carregarPendentes: CarregarPendentes,
) {
    suspend operator fun invoke(): LeituraDoPainel = coroutineScope {
        val falhas = mutableMapOf<AdminSection, String>()

        // Recusa de autorizacao nos colaboradores marca todas as secoes e encerra
        // a carga sem ler espelho nem ajustes.
        val colaboradores = runCatching { carregarPainel() }
        colaboradores.exceptionOrNull()?.let { e ->
            extractAuthMessage(e)?.let { mensagemDeAuth ->
                val secoes = PontoFormatter.secoesDoPainel
                val mensagem = PontoFormatter.mensagemDeBloqueio(mensagemDeAuth, secoes)
                for (secao in secoes) {
                    falhas[secao] = mensagem
                }
                return@coroutineScope LeituraDoPainel(
                    colaboradores = null,
                    espelho = null,
                    ajustes = null,
                    falhas = falhas.toMap(),
                    semPermissao = true,
                )
            }
            // A non-authorization failure leaves colaboradores null but still lets the mirror and
            // adjustments load.
            falhas[AdminSection.COLABORADORES] = PorQueFalhou.descrever(e, "carregar os colaboradores")
        }

        // Both async calls start before either await, so the two loads overlap inside this
        // coroutineScope.
        val espelhoDeferred = async { runCatching { carregarMarcacoes() } }
        val ajustesDeferred = async { runCatching { carregarPendentes() } }
        // Arguments are evaluated left to right, so both mapFalha calls write to falhas before
        // falhas.toMap() takes its copy.
        LeituraDoPainel(
            colaboradores = colaboradores.getOrNull(),
            espelho = mapFalha(AdminSection.ESPELHO, espelhoDeferred.await(), falhas),
            ajustes = mapFalha(AdminSection.AJUSTES, ajustesDeferred.await(), falhas),
            falhas = falhas.toMap(),
            semPermissao = false,
        )
    }
}
