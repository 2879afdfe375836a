package app.albetro.callbacks

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDoDesfazerAcabou
import app.albetro.feature.requisicao.RespostaDoAcabou
import status.Severity
import kotlinx.coroutines.CancellationException

/**
 * Desfaz o aviso de acabou do produto e, se deu certo, recarrega o catálogo.
 * Em caso de falha, o aviso guarda a [resposta] para permitir tentar de novo.
 */
internal class DesfazerAvisoAcabou {
    /**
     * A cancellation is rethrown so it is never shown as a failure; any other error keeps resposta
     * in the failed notice so it can be retried.
     */
    @Suppress("unused")
    suspend fun invoke(viewModel: PostoViewModel, avisoId: Long, versao: Long, resposta: RespostaDoAcabou) {
        // The version is sent along with the notice id. On success, the id leaves esgotados and
        // the catalogue reloads from 0.
        runCatching { viewModel.api.desfazerAcabou(CorpoDoDesfazerAcabou(avisoId, versao)) }.fold(
            onSuccess = { r ->
                viewModel.atualizar { it.copy(esgotados = it.esgotados - avisoId) }
                viewModel.definirAviso(avisoId, AvisoConcluido(
                    "Desfeito",
                    r.mensagem,
                    Severity.NEUTRO,
                    false,
                    null,
                    false,
                ))
                viewModel.recarregarCatalogo(0L)
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                viewModel.definirAviso(avisoId, AvisoComFalha(
                    PorQueFalhou.descrever(e, "desfazer o aviso"),
                    resposta,
                ))
            },
        )
    }
}
